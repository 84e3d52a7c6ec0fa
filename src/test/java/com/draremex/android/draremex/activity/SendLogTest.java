package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TabHost;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;
import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import net.lingala.zip4j.core.ZipFile;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设置 › 发送日志: the log that the app's logger writes goes zipped to the FTP server of the online config.
 * As on a device, the external storage is mounted before the app starts (so the app is made on first use), and
 * the logger, set up once a JVM, writes into the storage of the test that first logs: hence one test.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SendLogTest extends AppTest {
    /**
     * The server and the online config both use the loopback address, so the upload stays on this
     * machine.
     */
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    private LogServer ftp;

    @After
    public void noLogServer() {
        // The property feeds the online config. Clearing it keeps later tests without a log
        // server.
        System.clearProperty("onlineconfig.logFtp");
        // Stopping the server releases its listener port.
        ftp.server.stop();
    }

    @Test
    public void theAppsLogIsSentUnlessTheServerRefusesOrThereIsNone() throws Exception {
        // Mounted before the lazily made app exists, so the logger finds external storage as it
        // would on a device.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);  // a device's storage
        ftp = new LogServer("logs", "secret");

        // refused: the online config's password is wrong
        SettingActivity setting = openSettingsWithLogServer("wrong");
        click(setting.rl_send_log_box);
        waitForToast(setting.getString(R.string.upload_fail));
        // A refused login leaves the row enabled and uploads nothing.
        assertTrue(setting.rl_send_log_box.isEnabled());
        assertTrue(ftp.files().isEmpty());

        // the next start has the right one; the home screen logged what it took from the online config
        setting = openSettingsWithLogServer("secret");
        click(setting.rl_send_log_box);
        waitForToast(setting.getString(R.string.upload_success));
        assertEquals(1, ftp.files().size());
        String path = ftp.files().get(0);
        // The expected path is sampleappLog/<mobile>/<mobile>-<anything>.zip.
        assertTrue(path, path.startsWith("sampleappLog/" + MOBILE + "/" + MOBILE + "-") && path.endsWith(".zip"));
        ZipFile zipFile = new ZipFile(new File(ftp.home, path));
        // The upload is an encrypted zip, so a password is set before extracting.
        assertTrue(zipFile.isEncrypted());
        zipFile.setPassword("ZIP_PASSWORD_PLACEHOLDER");
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "unzipped");
        zipFile.extractAll(out.getPath());
        String log = new String(Files.readAllBytes(new File(out, "log.dat").toPath()), "UTF-8");
        // The home screen's line about the online config shows the zip holds the app's own log.
        assertTrue(log, log.contains("HomeActivity - get online log config success show send log button"));

        // no log file
        assertTrue(new File(LogUtils.getLogFilePath()).delete());
        click(setting.rl_send_log_box);
        waitForToast(setting.getString(R.string.upload_fail));
        assertEquals(1, ftp.files().size());
    }

    /** The online config names the FTP server for logs (as its logFtp parameter does) before the app starts. */
    private SettingActivity openSettingsWithLogServer(String password) throws Exception {
        // The JSON names host, port and account. showSendButton true makes the settings row
        // visible.
        System.setProperty("onlineconfig.logFtp", "{\"showSendButton\":true,\"host\":\"" + LOOPBACK.getHostAddress()
                + "\",\"port\":" + ftp.port + ",\"username\":\"logs\",\"password\":\"" + password + "\"}");
        HomeActivity home = homePastTheGuides();
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        idle();
        SettingActivity setting = SettingsTest.settingsFrom(home);
        assertEquals(View.VISIBLE, setting.rl_send_log_box.getVisibility());
        return setting;
    }

    /** A real FTP server (Apache FtpServer) on the loopback address: one user whose uploads land in a folder. */
    private static final class LogServer {
        final File home = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ftp-home");
        final FtpServer server;
        final int port;

        LogServer(String user, String password) throws Exception {
            home.mkdirs();
            FtpServerFactory factory = new FtpServerFactory();
            ListenerFactory listener = new ListenerFactory();
            listener.setServerAddress(LOOPBACK.getHostAddress());
            // Port 0 lets the system pick a free port. The real one is read back after start.
            listener.setPort(0);
            factory.addListener("default", listener.createListener());
            UserManager users = new PropertiesUserManagerFactory().createUserManager();
            BaseUser account = new BaseUser();
            account.setName(user);
            account.setPassword(password);
            account.setHomeDirectory(home.getPath());
            // WritePermission lets the user upload into its home folder.
            account.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
            users.save(account);
            factory.setUserManager(users);
            server = factory.createServer();
            server.start();
            // Read only after start, once the listener has bound its port.
            port = factory.getListener("default").getPort();
        }

        /** The uploaded files, by their path under the user's folder. */
        List<String> files() {
            List<String> paths = new ArrayList<String>();
            collect(home, "", paths);
            return paths;
        }

        private static void collect(File dir, String prefix, List<String> paths) {
            for (File f : dir.listFiles()) {
                if (f.isDirectory()) {
                    collect(f, prefix + f.getName() + "/", paths);
                } else {
                    paths.add(prefix + f.getName());
                }
            }
        }
    }
}
