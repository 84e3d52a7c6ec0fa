/*
 * Describes one exam question: its text, options, analysis, outline path, the paper and material
 * it belongs to, and display titles. LiteOrm stores it in the "Exam" table under an id the app
 * assigns, often built by genId. The user's answer lives in an ExamRecord that is not persisted
 * with the question: addUserChoice creates it lazily, copying this question's ids and titles, and
 * adds or removes choices on it. isSelect reports whether the question counts as answered.
 * Parcelable support lets a question, with its record serialized inside, pass between Android
 * components, and the nested entities describe outline nodes and answer options.
 */
package com.draremex.android.draremex.domain;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dalmevia.android.common.AppContext;
import cn.dalmevia.android.common.util.AppPreferences;

import com.draremex.android.draremex.activity.ExamDetailActivity;
import com.draremex.android.draremex.util.ExamUtils;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 单个题目的实体类
 */
@Table("Exam")
public class Exam implements Parcelable, Serializable {
    private String paperTitle;
    /**
     * BY_MYSELF means LiteOrm does not generate this key, so id must be set, by setId or genId,
     * before the object is saved.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private String id;
    private int examQuestionId;
    private String title;
    private String isPastPaper;
    private String pastPaperNo;
    private String analysis;
    private String examResult;
    private String correctRate;
    private int hasdoneNum;
    private int categoryId;
    private int subjectId;
    private int outlineId;
    private int score;
    private int sequence;
    private String subjectTitle;
    private String partTitle;
    private String paperNameTitle;
    /**
     * An int flag, not a boolean; addUserChoice copies it unchanged into the ExamRecord.
     */
    private int isPaper;

    public int getIsPaper() {
        return isPaper;
    }

    public void setIsPaper(int isPaper) {
        this.isPaper = isPaper;
    }

    public String getPaperNameTitle() {
        return paperNameTitle;
    }

    public void setPaperNameTitle(String paperNameTitle) {
        this.paperNameTitle = paperNameTitle;
    }

    public String getPartTitle() {
        return partTitle;
    }

    public void setPartTitle(String partTitle) {
        this.partTitle = partTitle;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    private long createAt;

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    /* 归属于试卷 */
    private int paperCategoryId;
    /* 题目类型 */
    private String questionTypeName;
    private int questionTypeId;
    private String scoringRules;
    @Ignore
    private boolean isSelect;//标注是否回答

    public int getPaperCategoryId() {
        return paperCategoryId;
    }

    public void setPaperCategoryId(int paperCategoryId) {
        this.paperCategoryId = paperCategoryId;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    public int getQuestionTypeId() {
        return questionTypeId;
    }

    public void setQuestionTypeId(int questionTypeId) {
        this.questionTypeId = questionTypeId;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }

    /* 所属的试卷 */
    private int paperId;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getScoringRules() {
        return scoringRules;
    }

    public void setScoringRules(String scoringRules) {
        this.scoringRules = scoringRules;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public ExamRecord getExamRecord() {
        return examRecord;
    }

    public void setExamRecord(ExamRecord examRecord) {
        this.examRecord = examRecord;
    }

    /**
     * For choice-type questions the answer comes straight from the record: answered when a record
     * exists and holds at least one choice. For other types the stored flag is returned, as last
     * set by refreshSelect or read from a parcel.
     */
    public boolean isSelect() {
        if (ExamUtils.isChoiceType(getQuestionTypeName())) {
            return examRecord != null && examRecord.getUserChoiceOption().size() > 0;
        } else
            return isSelect;
    }

    /**
     * Adds one option to the user's answer, first creating the ExamRecord if this question has
     * none yet. Every call resets the record status to NOT_SHOW_ANALYZE, so adding a choice
     * returns the question to the state that hides the analysis.
     */
    public void addUserChoice(String choice) {
        if (examRecord == null) {
            // The record takes this question's category, subject, outline and paper ids, and its
            // id and examId are both set to this question's id.
            examRecord = new ExamRecord();
            examRecord.setCategoryId(getCategoryId());
            examRecord.setSubjectId(getSubjectId());
            examRecord.setOutlineId(getOutlineId());
            examRecord.setPaperId(getPaperId());
            examRecord.setId(getId());
            examRecord.setExamId(getId());
            // The user id is read from the app preferences when the record is created, not when it
            // is saved.
            examRecord.setUid(AppPreferences.getInstance(AppContext.getContext()).getUserId());
            // Copies the static exam time held by ExamDetailActivity at the moment the first
            // choice is made; later choices do not update it.
            examRecord.setDoExamTime(ExamDetailActivity.doExamTime);
            // genId runs only after the ids, uid and exam time above are set; the title setters
            // that follow come after it.
            examRecord.genId();
            examRecord.setSubjectTitle(subjectTitle);//科目名
            examRecord.setPartTitle(partTitle);
            examRecord.setPaperNameTitle(paperNameTitle);
            // Links the record back to this question, so the question and its record refer to each
            // other.
            examRecord.setExam(this);
            examRecord.setIsPaper(isPaper);
            examRecord.setCreateAt(getCreateAt());
        }
        // Set outside the null check, so it applies to existing records as well as new ones.
        examRecord.setStatus(ExamRecord.ExamRecordStatus.NOT_SHOW_ANALYZE);
        examRecord.getUserChoiceOption().add(choice);
        // Re-derives the in-memory answered flag from the choice list after the change.
        refreshSelect();
    }

    /**
     * Sets isSelect to true only when a record exists and its choice list is non-empty, and to
     * false in every other case, including a null record.
     */
    private void refreshSelect() {
        if (examRecord != null && examRecord.getUserChoiceOption().size() > 0) {
            isSelect = true;
        } else {
            isSelect = false;
        }
    }

    /**
     * Expects addUserChoice to have run first, because examRecord is dereferenced without a null
     * check. Removing the last choice sets isSelect back to false.
     */
    public void removeUserChoice(String choice) {
        examRecord.getUserChoiceOption().remove(choice);
        refreshSelect();
    }

    @Ignore
    private ExamRecord examRecord;

    public Exam() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and the two methods must change
     * together. Field initializers run first, so isMaterial's default "No" is overwritten here.
     */
    protected Exam(Parcel in) {
        questionTypeName = in.readString();
        questionTypeId = in.readInt();
        paperTitle = in.readString();
        paperId = in.readInt();
        score = in.readInt();
        sequence = in.readInt();
        scoringRules = in.readString();
        isSelect = in.readByte() != 0;
        // The record travels as a Java-serialized object and is cast back to ExamRecord; a null
        // record written by writeSerializable reads back as null.
        examRecord = (ExamRecord) in.readSerializable();
        isMaterial = in.readString();
        materiaId = in.readInt();
        materialName = in.readString();
        materialTypeNamee = in.readString();
        materialIsPastPaper = in.readString();
        materialPastPaperNo = in.readString();
        examQuestionId = in.readInt();
        title = in.readString();
        isPastPaper = in.readString();
        pastPaperNo = in.readString();
        analysis = in.readString();
        examResult = in.readString();
        correctRate = in.readString();
        hasdoneNum = in.readInt();
        categoryId = in.readInt();
        subjectId = in.readInt();
        id = in.readString();
        outlineId = in.readInt();
        // The lists are created empty before they are filled, so a null list written by writeList
        // comes back as an empty list, not null.
        outlineVos = new ArrayList<OutlineVosEntity>();
        in.readList(outlineVos, List.class.getClassLoader());
        examOptionVos = new ArrayList<ExamOptionVosEntity>();
        in.readList(examOptionVos, List.class.getClassLoader());
        createAt = in.readLong();
        paperCategoryId = in.readInt();
        subjectTitle = in.readString();
        partTitle = in.readString();
        paperNameTitle = in.readString();
        // Last field read, matching the last writeInt in writeToParcel.
        isPaper = in.readInt();
    }

    /**
     * Defaults to the string "No" rather than null for questions built with the no-arg
     * constructor.
     */
    private String isMaterial = "No";

    public String getIsMaterial() {
        return isMaterial;
    }

    public void setIsMaterial(String isMaterial) {
        this.isMaterial = isMaterial;
    }

    public int getMateriaId() {
        return materiaId;
    }

    public void setMateriaId(int materiaId) {
        this.materiaId = materiaId;
    }

    public String getMaterialIsPastPaper() {
        return materialIsPastPaper;
    }

    public void setMaterialIsPastPaper(String materialIsPastPaper) {
        this.materialIsPastPaper = materialIsPastPaper;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialPastPaperNo() {
        return materialPastPaperNo;
    }

    public void setMaterialPastPaperNo(String materialPastPaperNo) {
        this.materialPastPaperNo = materialPastPaperNo;
    }

    public String getMaterialTypeNamee() {
        return materialTypeNamee;
    }

    public void setMaterialTypeNamee(String materialTypeNamee) {
        this.materialTypeNamee = materialTypeNamee;
    }

    private int materiaId;
    private String materialName;
    private String materialTypeNamee;
    private String materialIsPastPaper;
    private String materialPastPaperNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Builds the primary key by plain string concatenation of category, subject, outline and
     * question ids with no separator. Example: category 3, subject 12, outline 40, question 905
     * gives "31240905". The ids must be set before this is called.
     */
    public void genId() {
        this.id = categoryId + "" + subjectId + "" + outlineId + "" + examQuestionId;
    }


    public int getOutlineId() {
        return outlineId;
    }

    public void setOutlineId(int outlineId) {
        this.outlineId = outlineId;
    }

    public void setExamQuestionId(int examQuestionId) {
        this.examQuestionId = examQuestionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsPastPaper(String isPastPaper) {
        this.isPastPaper = isPastPaper;
    }

    public void setPastPaperNo(String pastPaperNo) {
        this.pastPaperNo = pastPaperNo;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setExamResult(String examResult) {
        this.examResult = examResult;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setHasdoneNum(int hasdoneNum) {
        this.hasdoneNum = hasdoneNum;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setOutlineVos(List<OutlineVosEntity> outlineVos) {
        this.outlineVos = outlineVos;
    }

    public void setExamOptionVos(List<ExamOptionVosEntity> examOptionVos) {
        this.examOptionVos = examOptionVos;
    }

    public int getExamQuestionId() {
        return examQuestionId;
    }

    public String getTitle() {
        return title;
    }

    public String getIsPastPaper() {
        return isPastPaper;
    }

    public String getPastPaperNo() {
        return pastPaperNo;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getExamResult() {
        return examResult;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public int getHasdoneNum() {
        return hasdoneNum;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public List<OutlineVosEntity> getOutlineVos() {
        return outlineVos;
    }

    public List<ExamOptionVosEntity> getExamOptionVos() {
        return examOptionVos;
    }

    private List<OutlineVosEntity> outlineVos;
    private List<ExamOptionVosEntity> examOptionVos;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and types written here define the wire format read by the Parcel constructor.
        dest.writeString(questionTypeName);
        dest.writeInt(questionTypeId);
        dest.writeString(paperTitle);
        dest.writeInt(paperId);
        dest.writeInt(score);
        dest.writeInt(sequence);
        dest.writeString(scoringRules);
        // The answered flag goes as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        // ExamRecord is written with Java serialization, so it and everything it references must
        // be Serializable; it also holds a back-reference to this question.
        dest.writeSerializable(examRecord);
        dest.writeString(isMaterial);
        dest.writeInt(materiaId);
        dest.writeString(materialName);
        dest.writeString(materialTypeNamee);
        dest.writeString(materialIsPastPaper);
        dest.writeString(materialPastPaperNo);
        dest.writeInt(examQuestionId);
        dest.writeString(title);
        dest.writeString(isPastPaper);
        dest.writeString(pastPaperNo);
        dest.writeString(analysis);
        dest.writeString(examResult);
        dest.writeString(correctRate);
        dest.writeInt(hasdoneNum);
        dest.writeInt(categoryId);
        dest.writeInt(subjectId);
        dest.writeString(id);
        dest.writeInt(outlineId);
        // writeList writes each element by its runtime type; these entities implement
        // Serializable, so they go through Java serialization.
        dest.writeList(outlineVos);
        dest.writeList(examOptionVos);
        dest.writeLong(createAt);
        dest.writeInt(paperCategoryId);
        dest.writeString(subjectTitle);
        dest.writeString(partTitle);
        dest.writeString(paperNameTitle);
        dest.writeInt(isPaper);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances: createFromParcel delegates
     * to the Parcel constructor, and newArray allocates an array of nulls of the requested size.
     */
    public static final Creator<Exam> CREATOR = new Creator<Exam>() {
        @Override
        public Exam createFromParcel(Parcel in) {
            return new Exam(in);
        }

        @Override
        public Exam[] newArray(int size) {
            return new Exam[size];
        }
    };

    /**
     * One node of the outline path a question belongs to. It is Serializable so it can travel
     * inside the parceled outlineVos list.
     */
    public static class OutlineVosEntity implements Serializable {

        private int outlineId;
        private String name;
        private int sequence;
        private int parentId;
        private int initialId;
        private int categoryId;
        private int subjectId;

        /**
         * Equality compares the six int fields and ignores name, so two nodes that differ only by
         * name are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            OutlineVosEntity that = (OutlineVosEntity) o;

            if (outlineId != that.outlineId) return false;
            if (sequence != that.sequence) return false;
            if (parentId != that.parentId) return false;
            if (initialId != that.initialId) return false;
            if (categoryId != that.categoryId) return false;
            return subjectId == that.subjectId;

        }

        /**
         * Uses the same six fields as equals, in the usual 31-multiplier chain, so equal nodes
         * always hash alike. Example: outlineId 1 and the rest 0 gives 1*31^5 = 28629151.
         */
        @Override
        public int hashCode() {
            int result = outlineId;
            result = 31 * result + sequence;
            result = 31 * result + parentId;
            result = 31 * result + initialId;
            result = 31 * result + categoryId;
            result = 31 * result + subjectId;
            return result;
        }

        public void setOutlineId(int outlineId) {
            this.outlineId = outlineId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setInitialId(int initialId) {
            this.initialId = initialId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public int getOutlineId() {
            return outlineId;
        }

        public String getName() {
            return name;
        }

        public int getSequence() {
            return sequence;
        }

        public int getParentId() {
            return parentId;
        }

        public int getInitialId() {
            return initialId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getSubjectId() {
            return subjectId;
        }
    }

    /**
     * One answer option as a name and content pair. It is Serializable so it can travel inside the
     * parceled examOptionVos list.
     */
    public static class ExamOptionVosEntity implements Serializable {
        private String optionName;
        private String optionContent;

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public void setOptionContent(String optionContent) {
            this.optionContent = optionContent;
        }

        public String getOptionName() {
            return optionName;
        }

        public String getOptionContent() {
            return optionContent;
        }
    }

}
