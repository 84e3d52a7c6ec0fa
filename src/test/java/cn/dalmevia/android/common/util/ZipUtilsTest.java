package cn.dalmevia.android.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.lingala.zip4j.core.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZipUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void logFolderIsZippedWithThePasswordAndReadsBack() throws Exception {
        File logs = tmp.newFolder("logs");
        try (FileWriter w = new FileWriter(new File(logs, "app.log"))) {
            w.write("started");
        }

        String zip = ZipUtils.zipWithPassword(logs.getAbsolutePath(), "secret");

        assertEquals(new File(tmp.getRoot(), "logs.zip").getAbsolutePath(), zip);
        ZipFile zipFile = new ZipFile(zip);
        zipFile.setPassword("secret");
        File out = tmp.newFolder("out");
        zipFile.extractAll(out.getAbsolutePath());
        assertEquals("started", new String(Files.readAllBytes(new File(out, "logs/app.log").toPath()), "UTF-8"));
    }

    @Test
    public void aFileGoesIntoTheTargetFolderUnderItsBaseName() throws Exception {
        File log = tmp.newFile("app.log");
        String target = tmp.getRoot() + File.separator + "send" + File.separator;

        String zip = ZipUtils.zipToPathWithPassword(log.getAbsolutePath(), target, "secret");

        assertEquals(target + "app.zip", zip);
        assertTrue(new ZipFile(zip).isEncrypted());
    }
}
