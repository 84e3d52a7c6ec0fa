/*
 * Uploads one local file over FTP, with a control socket for commands and a second socket for the
 * bytes. uploadLog logs in, switches to binary, creates the remote folders, enters passive mode,
 * sends STOR, streams the file and checks the final reply. It returns false on an unexpected code
 * and throws IOException when the link breaks. The static host, port and login are shared by every
 * call and must be set first.
 */
package com.draremex.android.draremex.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;

/**
 * 日志上传：最小的 FTP 客户端（被动模式、二进制传输）。服务器配置来自友盟在线参数 logFtp（HomeActivity）。
 */
public class FtpUploader {
    public static String ftpHost;
    public static int ftpPort;
    public static String ftpUser;
    public static String ftpPassword;

    private static final int TIMEOUT = 30000;

    /**
     * 上传本地文件到 remoteDir/remoteName（目录逐级创建），成功返回 true
     */
    public static boolean uploadLog(String localPath, String remoteName, String remoteDir) throws IOException {
        Socket control = new Socket(ftpHost, ftpPort);
        try {
            control.setSoTimeout(TIMEOUT);
            BufferedReader in = new BufferedReader(new InputStreamReader(control.getInputStream(), "UTF-8"));
            Writer out = new OutputStreamWriter(control.getOutputStream(), "UTF-8");
            // 220 is the server's ready greeting; any other code ends the session.
            if (reply(in) != 220) {
                return false;
            }
            int code = command(in, out, "USER " + ftpUser);
            // 331 asks for a password; a server that accepts the user outright answers 230, and
            // PASS is skipped.
            if (code == 331) {
                code = command(in, out, "PASS " + ftpPassword);
            }
            if (code != 230 || command(in, out, "TYPE I") != 200) {
                return false;
            }
            // Example: remoteDir "/logs/app/" splits into "", "logs", "app", "" and sends MKD
            // logs, then MKD logs/app, leaving path "logs/app/"; empty parts are skipped, so paths
            // stay relative to the login folder.
            String path = "";
            for (String dir : remoteDir.split("/")) {
                if (dir.length() > 0) {
                    path += dir;
                    // The reply is read but not checked, so a folder that already exists does not
                    // stop the upload.
                    command(in, out, "MKD " + path); // 已存在时返回 550，忽略
                    path += "/";
                }
            }

            // Written directly instead of through command() because the full reply text, not just
            // its code, holds the data port.
            out.write("PASV\r\n");
            out.flush();
            String pasv = readReply(in);
            if (!pasv.startsWith("227")) {
                return false;
            }
            String[] numbers = pasv.substring(pasv.indexOf('(') + 1, pasv.indexOf(')')).split(",");
            // The reply ends in (h1,h2,h3,h4,p1,p2); only the port parts are used, and the data
            // connection goes to ftpHost. Example: 19 and 137 give 19 * 256 + 137 = 5001.
            int dataPort = Integer.parseInt(numbers[4].trim()) * 256 + Integer.parseInt(numbers[5].trim());

            // Opened before STOR because in passive mode the server is already listening on that
            // port.
            Socket data = new Socket(ftpHost, dataPort);
            try {
                code = command(in, out, "STOR " + path + remoteName);
                if (code != 150 && code != 125) {
                    return false;
                }
                InputStream file = new FileInputStream(localPath);
                try {
                    OutputStream dataOut = data.getOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = file.read(buffer)) != -1) {
                        dataOut.write(buffer, 0, n);
                    }
                    dataOut.flush();
                } finally {
                    file.close();
                }
            } finally {
                // Closing the data socket marks the end of the file; only then does the server
                // send its final reply, so reply(in) must come after this.
                data.close();
            }
            code = reply(in);
            out.write("QUIT\r\n");
            out.flush();
            return code == 226 || code == 250;
        } finally {
            control.close();
        }
    }

    private static int command(BufferedReader in, Writer out, String line) throws IOException {
        out.write(line + "\r\n");
        out.flush();
        return reply(in);
    }

    private static int reply(BufferedReader in) throws IOException {
        return Integer.parseInt(readReply(in).substring(0, 3));
    }

    /**
     * 读一条应答，多行应答("123-...")读到 "123 " 开头的末行为止
     */
    private static String readReply(BufferedReader in) throws IOException {
        String line = in.readLine();
        if (line == null) {
            throw new IOException("FTP connection closed");
        }
        // A dash after the code opens a multi-line reply; lines are skipped until one starts with
        // the same code and a space, as in "211-Features" through "211 End". Only the first line
        // is returned.
        if (line.length() > 3 && line.charAt(3) == '-') {
            String end = line.substring(0, 3) + " ";
            String next;
            do {
                next = in.readLine();
                if (next == null) {
                    throw new IOException("FTP connection closed");
                }
            } while (!next.startsWith(end));
        }
        return line;
    }
}
