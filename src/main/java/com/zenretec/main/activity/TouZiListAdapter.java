/*
 * Turns the activity's ListInfo items into list rows, choosing one of two layouts from the
 * activity's listType: creditor rows for type 3 and product rows for any other type. getView
 * reuses a recycled view only when its tag shows it already holds the needed layout, and inflates
 * a fresh one otherwise, so switching list types never binds data to the wrong view ids. Product
 * rows in listType 0 also show an icon picked by item type. All data is read from the activity's
 * fields at call time, so changes there appear only after the adapter is told its data changed.
 */
package com.zenretec.main.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenretec.main.api.SystenmApi;
import com.zenretec.main.item.tzItem;
import com.zenretec.view.RoundProgressBar;

class TouZiListAdapter extends BaseAdapter {
    /**
     * Source of ListInfo, listType and inflater; the adapter keeps no data of its own.
     */
    final IndexTouZiActivity activity;

    /**
     * The context argument is not stored; inflation goes through the activity's inflater.
     */
    public TouZiListAdapter(IndexTouZiActivity activity, Context context) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before any data has loaded.
        return activity.ListInfo == null ? 0 : activity.ListInfo.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the tzItem at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        tzItem item = activity.ListInfo.get(position);
        // The tag records which layout a recycled view holds: "2" for the creditor item, "1" for the product item
        if (activity.listType == 3) {
            if (convertView == null) {
                v = activity.inflater.inflate(R.layout.product_mycreditorsinfo_list_itemlayout, null);
            } else {
                // A creditor row needs the layout tagged "2"; a recycled "1" view lacks these ids,
                // so it is replaced. For example, switching from listType 0 to 3 causes every
                // recycled product row to be re-inflated.
                String t = (String) convertView.getTag();
                if (t.equals("1"))
                    v = activity.inflater.inflate(R.layout.product_mycreditorsinfo_list_itemlayout, null);
            }
            TextView name = (TextView) v.findViewById(R.id.productItemCreditorsName);
            TextView ze = (TextView) v.findViewById(R.id.productItemCreditorsZe);
            TextView dqze = (TextView) v.findViewById(R.id.productItemCreditorsDqze);
            TextView nhll = (TextView) v.findViewById(R.id.productItemCreditorsNhll);
            TextView jkqx = (TextView) v.findViewById(R.id.productItemCreditorsJkqx);
            View ul = v.findViewById(R.id.productItemCreditorsLayout);
            name.setText(item.getName());
            // The total goes through SystenmApi.getMoneyInfo, while the due amount on the next
            // line is shown as it comes from the item.
            ze.setText(SystenmApi.getMoneyInfo(item.getMoney()) + "元");
            dqze.setText(item.getDq_money() + "元");
            nhll.setText(item.getNhll() + "%");
            jkqx.setText(item.getPeriod());
            // Only valid == 1 clears the row background; other rows show the layout's background.
            if (item.getValid() == 1) {
                ul.setBackgroundDrawable(null);
            } else {
                ul.setBackgroundResource(R.drawable.boder_blue_3);
            }
            // Set after binding so the next recycle of this view knows it holds the creditor
            // layout.
            v.setTag("2");
        } else {

            if (convertView == null) {
                v = activity.inflater.inflate(R.layout.xml_productlist_items, null);
            } else {
                String t = (String) convertView.getTag();
                if (t.equals("2"))
                    v = activity.inflater.inflate(R.layout.xml_productlist_items, null);
            }

            // Only listType 0 touches the icon; in other non-3 types imgHead keeps whatever
            // visibility the layout or an earlier bind left it with.
            if (activity.listType == 0) {
                ImageView imgHead = (ImageView) v.findViewById(R.id.productImgHead);
                imgHead.setVisibility(View.VISIBLE);
                // Types 3 to 7 each get their own icon. Any other type gets none.
                switch (item.getType()) {

                    case 3:
                        imgHead.setBackgroundResource(R.drawable.zjxd);
                        break;
                    case 4:
                        imgHead.setBackgroundResource(R.drawable.zjdy);
                        break;
                    case 5:
                        imgHead.setBackgroundResource(R.drawable.dfbd);
                        break;
                    case 6:
                        imgHead.setBackgroundResource(R.drawable.smsh);
                        break;
                    case 7:
                        imgHead.setBackgroundResource(R.drawable.sydkjk);
                        break;
                    default:
                        imgHead.setBackgroundDrawable(null);
                        break;

                }
            }

            TextView name = (TextView) v.findViewById(R.id.productName);
            TextView money = (TextView) v.findViewById(R.id.productMoney);
            TextView rate = (TextView) v.findViewById(R.id.productRate);
            TextView jkqx = (TextView) v.findViewById(R.id.productJkqx);
            RoundProgressBar rpb = (RoundProgressBar) v.findViewById(R.id.mCircleProgressBar);
            TextView dwType = (TextView) v.findViewById(R.id.productType);
            name.setText(item.getName() + "");
            dwType.setText(item.getTime() + "");
            money.setText(SystenmApi.getMoneyInfo(item.getMoney()) + "元");
            rate.setText(item.getNhll() + "%");
            jkqx.setText(item.getJkqx());
            // The progress value is truncated toward zero, so 99.9 shows as 99.
            rpb.setProgress((int) item.getProgress());

            // Marks the view as a product row for the recycling check above.
            v.setTag("1");
        }
        return v;
    }

}
