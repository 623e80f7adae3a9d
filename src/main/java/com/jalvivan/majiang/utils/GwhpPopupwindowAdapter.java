/*
 * Feeds a list of installed markets to an AdapterView. Each cell is inflated from item_gwhp and
 * filled with the icon and name of its MarketPkgsBean.
 */
package com.jalvivan.majiang.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.bean.MarketPkgsBean;

import java.util.ArrayList;

/**
 * Cells of the rate-the-app dialog: one installed market each, its icon and name.
 */
public class GwhpPopupwindowAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<MarketPkgsBean> mList;

    public GwhpPopupwindowAdapter(Context context, ArrayList<MarketPkgsBean> list) {
        mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        mList = list == null ? new ArrayList<MarketPkgsBean>() : list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same item only while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The parent supplies layout params, but the view is not attached to it. A recycled
            // view skips inflation and has its icon and name overwritten below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gwhp, parent, false);
        }
        ImageView ivIcon = convertView.findViewById(R.id.iv_icon);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        MarketPkgsBean bean = mList.get(position);
        ivIcon.setImageDrawable(bean.getIcon());
        tvName.setText(bean.getName());
        return convertView;
    }
}
