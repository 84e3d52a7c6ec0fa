/*
 * One answer option of an exam question, made of a letter badge, the option text and a divider.
 * setData must come first, because it stores the option name and the question position.
 * normalStatus and changeStatus use those to remove or add this option in that question's user
 * choices in Consts.EXAM_DATA. showErrorStatus and showRightStatus only change the look, though
 * showRightStatus also sets isSelect, and neither touches EXAM_DATA.
 */
package com.draremex.android.draremex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.RenriRel.TiikuDataView;
import com.draremex.android.draremex.domain.Exam;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

public class ItemOptionView extends LinearLayout {
    @Bind(R.id.tv_option_icon)
    TextView tvOptionIcon;
    @Bind(R.id.tv_option_content)
    TiikuDataView tvOptionContent;
    @Bind(R.id.tv_option_cut_line)
    View tvOptionCutLine;
    private boolean isSingle;//记录此条选项是单选还是多选
    private String optionName;
    private int position;//记录所属题目在EXAM_DATA中的位置
    public String getOptionName() {
        return optionName;
    }
    public ItemOptionView(Context context) {
        super(context);
        init();
    }
    private void init() {
        // The layout is inflated with no parent and then added with full width and wrapped height,
        // so the option row spans this layout. The two colors are read once here and reused by
        // every status change.
        View inflate = View.inflate(getContext(), R.layout.item_exam_option, null);
        ButterKnife.bind(this, inflate);
        addView(inflate,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        normalColor = getContext().getResources().getColor(R.color.title_text_color_skin);
        selectColor = getContext().getResources().getColor(R.color.title_bar_bg_skin);
    }
    public ItemOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ItemOptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ItemOptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    /**
     * position is the index later passed to Consts.EXAM_DATA.get, so it must address this option's
     * question there. isSingle picks the single-choice badge or the multi-choice one.
     */
    public void setData(Exam.ExamOptionVosEntity entity, boolean isSingle ,int position) {
        this.isSingle = isSingle;
        this.position = position;
        optionName = entity.getOptionName();
        tvOptionIcon.setText(optionName);
        tvOptionContent.setText(entity.getOptionContent());
        if (isSingle){
            tvOptionIcon.setBackgroundResource(R.drawable.single_option);
        }else {
            tvOptionIcon.setBackgroundResource(R.drawable.multi_option);
        }
    }
    public void hiddenCutline(){
        tvOptionCutLine.setVisibility(GONE);
    }
    /**
     * Starts false. Only setSelectStatus sets it to true, and only normalStatus sets it back to
     * false.
     */
    private boolean isSelect;
    /**
     * 未选择任何选项时的状态
     */
    public void normalStatus() {
        if (isSingle){
            tvOptionIcon.setBackgroundResource(R.drawable.single_option);
        }else {
            tvOptionIcon.setBackgroundResource(R.drawable.multi_option);
        }
        tvOptionIcon.setTextColor(normalColor);
        // The removal is unconditional, so resetting any row also drops its name from the
        // question's choices in EXAM_DATA.
        Consts.EXAM_DATA.get(position).removeUserChoice(optionName);
        isSelect = false;
    }
    public boolean isSelect() {
        return isSelect;
    }
    private int normalColor;
    private int selectColor;
    /**
     * 改变选中状态，如果当前是未选中状态，则之变为已选中。反之，也是一样。
     */
    public void changeStatus() {
        // Toggle example: a fresh option has isSelect false, so the first call selects it and adds
        // its name to EXAM_DATA. A second call returns it to normal and removes the name.
        if(isSelect) {
            normalStatus();
        } else {
            selectStatus();
        }
    }
    /**
     * Only this path records the choice. setSelectStatus on its own, as used by showRightStatus,
     * changes the badge and isSelect without adding anything to EXAM_DATA.
     */
    private void selectStatus() {
        setSelectStatus();
        Consts.EXAM_DATA.get(position).addUserChoice(optionName);
    }
    private void setSelectStatus() {
        if (isSingle){
            tvOptionIcon.setBackgroundResource(R.drawable.answer_right_single);
        }else {
            tvOptionIcon.setBackgroundResource(R.drawable.answer_right);
        }
        tvOptionIcon.setTextColor(selectColor);
        isSelect = true;
    }
    /**
     * 选错答案，显示错误的选项。
     */
    public void showErrorStatus() {
        if (isSingle){
            tvOptionIcon.setBackgroundResource(R.drawable.single_option_error);
        }else {
            tvOptionIcon.setBackgroundResource(R.drawable.answer_error);
        }
        // The error badge uses the selected text color, and isSelect is left as it was.
        tvOptionIcon.setTextColor(selectColor);
    }
    /**
     * 选对答案，显示正确的选项，显示选项被选中效果
     */
    public void showRightStatus() {
        setSelectStatus();
    }
    /**
     * textSize is taken in pixels and applied to both the letter and the content. isNight only
     * chooses the divider color.
     */
    public void changeSkin(boolean isNight, int textSize){
        if (isNight){
            tvOptionCutLine.setBackgroundColor(getResources().getColor(R.color.cut_line_skin));
        }else {
            tvOptionCutLine.setBackgroundColor(getResources().getColor(R.color.common_bg_color_skin_night));
        }
        tvOptionIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        tvOptionContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
