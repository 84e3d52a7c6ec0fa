/*
 * Builds an Intent for the system image crop action; the caller launches it for a result and reads
 * the image from outputPath.
 */
package cn.dalmevia.android.common.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class CropUtils {

    /**
     * 系统裁剪图片：正方形，结果以 JPEG 写到 outputPath
     */
    public static Intent getCropIntent(Uri source, String outputPath) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // With a 1:1 aspect, the crop comes out at 300 by 300 pixels.
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        // return-data false keeps the bitmap out of the result Intent; the image is written to the
        // EXTRA_OUTPUT file instead.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outputPath)));
        intent.putExtra("outputFormat", "JPEG");
        return intent;
    }
}
