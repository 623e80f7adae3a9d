/*
 * Renders each suggestion of a drawn lot as a row that pairs its title, followed by a colon, with
 * its result text.
 */
package com.jalvivan.majiang.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.bean.DrawLotsBean;

public class SignOffAdapter extends BaseQuickAdapter<DrawLotsBean.DrawContentBean.SuggestionsDTO, BaseViewHolder> {

    public SignOffAdapter() {
        super(R.layout.item_sign_off);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawLotsBean.DrawContentBean.SuggestionsDTO item) {
        TextView tvText = helper.getView(R.id.tv_text);
        TextView tvText1 = helper.getView(R.id.tv_text1);
        // The colon is a full-width character appended to the title. A null title shows as "null"
        // followed by that colon.
        tvText.setText(item.getTitle() + "：");
        tvText1.setText(item.getResult());
    }
}
