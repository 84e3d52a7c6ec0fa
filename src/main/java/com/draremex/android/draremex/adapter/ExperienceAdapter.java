/*
 * Fills experience-course list rows with a course's title, teachers, validity period, original and
 * sale price and number of buyers, plus a purchase button. getView reuses or inflates a row and
 * writes each field from the entry. It then gives the purchase button a click handler built from
 * this adapter and the row's position. Last it sets the button's label and enabled state from the
 * entry's sale status and whether the course was already bought.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.BaseViewHolder;
import cn.dalmevia.android.common.adapter.BaseListAdapter;

import com.draremex.android.draremex.domain.ExperienceCourseInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.util.List;

public class ExperienceAdapter extends BaseListAdapter<ExperienceCourseInfo.DataEntity> {

    OnPurchaseListener listener;
    public void setListener(OnPurchaseListener listener){
        this.listener = listener;
    }

    public interface OnPurchaseListener{
        void onPurchase(int position);
    }

    public ExperienceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView!=null){
            viewHolder = (ViewHolder) convertView.getTag();
        }else{
            // Inflated against the parent with attachToRoot false, so the layout's own size
            // settings apply while the list still adds the row itself.
            convertView = inflater.from(context).inflate(R.layout.item_experience_course1,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        data = getData(position);
        /**
         * 视频的标题
         */
        viewHolder.tv_experience_course_title.setText(data.getGoodsName());
        /**
         * 视频的讲师
         */
        if(data.getTeacherNames()!=null) {
            // Each name is followed by one space, e.g. names A and B give "A B " with a trailing
            // space; an empty list gives empty text.
            StringBuffer sb = new StringBuffer();
            List<String> teacherNames = data.getTeacherNames();
            for(int j=0;j<teacherNames.size();j++){
                sb.append(teacherNames.get(j)+" ");
            }
            viewHolder.tv_experience_course_teacher.setText(sb.toString());
        } else {
            // Cleared explicitly because a recycled row would otherwise keep the previous course's
            // teachers.
            viewHolder.tv_experience_course_teacher.setText("");
        }
        /**
         * 视频的有效期
         */
        String date = String.format(context.getResources().getString(com.gensee.rtmpresourcelib.R.string.experience_course_date),data.getValidateStartTime(),data.getValidateEndTime());
        viewHolder.tv_experience_course_date.setText(date);
        /**
         * 视频的原价
         */
        String price = String.format(context.getResources().getString(com.gensee.rtmpresourcelib.R.string.experience_course_price),data.getPrice());
        viewHolder.tv_sign_price_brfore.setText(price);
        /**
         * 优惠价
         */
        viewHolder.tv_experience_course_price_after.setText(data.getSalingPrice());
        /**
         * 购买人数
         */
        String people = String.format(context.getResources().getString(com.gensee.rtmpresourcelib.R.string.people_purchase),data.getSoldNum());
        viewHolder.tv_purchase_people.setText(people);
        /**
         * 视频元素的点击事件
         */
        viewHolder.tv_purchase.setOnClickListener(new PurchaseClickListener(this,position));

        //这三个布局初始化显示值
        viewHolder.iv_sold_out.setVisibility(View.GONE);
        // These defaults, together with hiding the sold-out mark just above, reset a row that may
        // be recycled from a sold-out or unavailable course; without them a course on sale could
        // show a stale label or a disabled button.
        viewHolder.tv_sign_price_brfore.setVisibility(View.VISIBLE);
        viewHolder.cutline_price_brfore.setVisibility(View.VISIBLE);
        viewHolder.tv_purchase.setText("\u8d2d\u4e70");
        viewHolder.tv_purchase.setEnabled(true);
        // Each status is compared with the literal as receiver, so a null status matches no branch
        // and falls through to the final one.
        String status = data.getSaleStatus();
        // Sold out also hides the original price and its strike line and shows the sold-out mark,
        // besides relabelling and disabling the button.
        if("soldOut".equals(status)){//售罄
            viewHolder.iv_sold_out.setVisibility(View.VISIBLE);
            viewHolder.tv_sign_price_brfore.setVisibility(View.GONE);
            viewHolder.cutline_price_brfore.setVisibility(View.GONE);
            viewHolder.tv_purchase.setText("\u5df2\u552e\u7f44");
            viewHolder.tv_purchase.setEnabled(false);
        }else if("notStart".equals(status)){//未开始
            viewHolder.tv_purchase.setText("\u6682\u672a\u5f00\u552e");
            viewHolder.tv_purchase.setEnabled(false);
        }else if("finished".equals(status)){//已结束
            viewHolder.tv_purchase.setText("\u5df2\u7ed3\u675f");
            viewHolder.tv_purchase.setEnabled(false);
        }else{
            // For any other status only an already bought course disables the button; otherwise
            // the defaults set above stay and the button remains enabled.
            if(data.isHasBought()){
                viewHolder.tv_purchase.setText("\u5df2\u7ecf\u8d2d\u4e70");
                viewHolder.tv_purchase.setEnabled(false);
            }
        }
        return convertView;

    }

    static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_experience_course_title)
        TextView tv_experience_course_title;
        @Bind(R.id.tv_experience_course_teacher)
        TextView tv_experience_course_teacher;
        @Bind(R.id.tv_experience_course_date)
        TextView tv_experience_course_date;
        @Bind(R.id.tv_sign_price_brfore)
        TextView tv_sign_price_brfore;
        @Bind(R.id.tv_experience_course_price_after)
        TextView tv_experience_course_price_after;
        @Bind(R.id.tv_purchase_people)
        TextView tv_purchase_people;
        @Bind(R.id.tv_purchase)
        TextView tv_purchase;
        @Bind(R.id.iv_sold_out)
        ImageView iv_sold_out;
        @Bind(R.id.cutline_price_brfore)
        View cutline_price_brfore;
        public ViewHolder(View view) {
            super(view);
        }
    }
}
