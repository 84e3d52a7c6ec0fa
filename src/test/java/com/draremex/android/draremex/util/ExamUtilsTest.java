/*
 * Checks ExamUtils' question-type predicates, its rule for when an exam needs a retry, and its
 * lookup of hot patches stored through the LiteOrm from AppContext. The patch test first expects
 * no patch for app version 1. It then saves four patches and reads the latest one and the full
 * list back for that version.
 */
package com.draremex.android.draremex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.dalmevia.android.common.AppContext;
import cn.dalmevia.android.common.AppTest;

import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.domain.HotPatch;
import com.litesuits.orm.LiteOrm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExamUtilsTest extends AppTest {

    @Test
    public void judgeQuestionsTakeOneAnswerAndShortAnswersAreNoChoice() {
        assertTrue(ExamUtils.isSingleChoice("判断题"));
        assertFalse(ExamUtils.isSingleChoice("多选题"));
        assertTrue(ExamUtils.isChoiceType("多选题"));
        assertFalse(ExamUtils.isChoiceType("简答题"));
        assertTrue(ExamUtils.isShortAnswer("简答题"));
    }

    @Test
    public void onlyAnAnsweredWrongQuestionNeedsARetry() {
        Exam exam = new Exam();
        exam.setExamResult("AC");
        // An exam that has a result but no record counts as not needing a retry, because nothing
        // was answered.
        assertFalse(ExamUtils.isExamNeedingRetry(exam));

        ExamRecord record = new ExamRecord();
        record.setUserChoiceOption(Arrays.asList("A", "C"));
        exam.setExamRecord(record);
        // Choosing A and C together matches the result AC, so no retry is needed.
        assertFalse(ExamUtils.isExamNeedingRetry(exam));

        record.setUserChoiceOption(Arrays.asList("A"));
        // Choosing only A, which is part of AC, counts as a wrong answer and needs a retry.
        assertTrue(ExamUtils.isExamNeedingRetry(exam));
    }

    @Test
    public void theLatestStoredPatchIsTheHighestOfThisAppVersion() {
        LiteOrm orm = AppContext.getLiteOrm();
        assertNull(ExamUtils.queryLatestHotPatch(orm, 1));
        // The arguments are id, app version and patch version. Version 1 gets patches 2, 5 and 3,
        // so the highest is 5 and there are three. The patch for version 2 (patch version 9) must
        // be left out of both results.
        orm.save(Arrays.asList(patch(1, 1, 2), patch(2, 1, 5), patch(3, 1, 3), patch(4, 2, 9)));

        assertEquals(5, ExamUtils.queryLatestHotPatch(orm, 1).getPatchVersion());
        assertEquals(3, ExamUtils.queryHotPatches(orm, 1).size());
    }

    private static HotPatch patch(int id, int appVersion, int patchVersion) {
        HotPatch patch = new HotPatch();
        patch.setId(id);
        patch.setAppVersion(appVersion);
        patch.setPatchVersion(patchVersion);
        return patch;
    }
}
