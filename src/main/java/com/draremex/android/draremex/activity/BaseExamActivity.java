/*
 * Base screen for exam practice and reports. It keeps the current subject, outline, paper, status
 * and time, and passes them to the report screen when the exam is handed in. It also shares a text
 * with an optional screenshot through the system chooser. Subclasses supply the share texts, the
 * bitmap and the styles through hooks that do nothing by default. The platform dialog routes each
 * choice to a per-platform click method, which forwards to one of four empty tag hooks.
 */
package com.draremex.android.draremex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 类说明: 做题和练习报告的基类, 保存当前的科目/章节/试卷, 交卷后打开报告, 提供分享
 */
public class BaseExamActivity extends BaseTitleActivity {
    /**
     * Carried unchanged into the report intent by markFinished as the "STATUS" extra, alongside
     * the ids and time below.
     */
    protected int status;
    protected int subjectId;
    protected int outlineId;
    protected int paperId;
    protected long time;

    @Override
    protected void onResume() {
        super.onResume();
        // isChangeSkin defaults to false, so initStyles runs on each resume only in subclasses
        // that override it.
        if (isChangeSkin()) {
            initStyles();
        }
    }

    /**
     * 是否是真题试卷
     */
    protected boolean isPaper() {
        // A zero or negative paperId means the exam is not a paper.
        return paperId > 0;
    }

    /**
     * 交卷, 打开练习报告
     */
    protected void markFinished() {
        Intent intent = new Intent(this, ExamRepotActivity.class);
        intent.putExtra("STATUS", status);
        intent.putExtra("SUBJECT_ID", subjectId);
        intent.putExtra("OUTLINE_ID", outlineId);
        intent.putExtra("PAPER_ID", paperId);
        intent.putExtra("TIME", time);
        // The report reads the same five extras under these keys, so renaming a key here breaks
        // it.
        toActivity(intent);
    }

    protected void initStyles() {
    }

    /**
     * 是否跟随日间/夜间模式换肤
     */
    protected boolean isChangeSkin() {
        return false;
    }

    /**
     * 选择分享平台
     */
    protected void share() {
        // Item positions follow the order of R.array.share_platforms. Positions 0, 1 and 2 are
        // matched explicitly, and every other position goes to the QQ handler.
        new AlertDialog.Builder(this).setItems(R.array.share_platforms, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    onWeixinShareClick();
                } else if (which == 1) {
                    onSinaShareClick();
                } else if (which == 2) {
                    onWeixinCircleShareClick();
                } else {
                    onQqShareClick();
                }
            }
        }).show();
    }

    /**
     * 分享文字和截图
     */
    protected void share(int platform) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_SUBJECT, getShareHint());
        intent.putExtra(Intent.EXTRA_TEXT, getShareContent());
        Bitmap bitmap = getShareBitmap();
        if (bitmap != null) {
            // One file per platform in the cache dir, overwritten on each share to that platform.
            File file = new File(getCacheDir(), "share_" + platform + ".png");
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                // The authority is the package name plus ".fileprovider" and must match the
                // manifest's provider. The read grant lets the receiving app open the content URI.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (IOException e) {
                // If writing fails, the intent still goes out, with the text and without the
                // picture.
                e.printStackTrace();
            }
        }
        // The chooser title reuses the subject text, which defaults to "" through getShareHint and
        // getAnswerHint.
        toActivity(Intent.createChooser(intent, getShareHint()));
    }

    protected void onTagSelected(int platform) {
        share(platform);
    }

    protected String getShareHint() {
        return getAnswerHint();
    }

    protected String getShareContent() {
        return getShareText();
    }

    protected String getAnswerHint() {
        return "";
    }

    protected String getShareText() {
        return "";
    }

    protected Bitmap getShareBitmap() {
        return null;
    }

    /**
     * Each platform click only forwards to a tag hook, and those hooks are empty here. A share
     * therefore happens only if a subclass overrides them.
     */
    public void onWeixinShareClick() {
        onCompleteTag();
    }

    public void onSinaShareClick() {
        onFillInTag();
    }

    public void onWeixinCircleShareClick() {
        onQuestionTag();
    }

    public void onQqShareClick() {
        onOtherTag();
    }

    public void onCompleteTag() {
    }

    public void onFillInTag() {
    }

    public void onQuestionTag() {
    }

    public void onOtherTag() {
    }
}
