/*
 * Builds a half-screen panel where the user picks a card from a list and a type filter, then
 * reports both through MyComeBack when OK is pressed. Four filter buttons each carry a type string
 * (empty, collect, repay, pay); tapping one records it in partype and restyles the buttons through
 * myButtonBeans. Tapping a list row records that card's id in credit_card_id and moves the
 * selected flag on the card objects, and the adapter redraws rows from those flags. The OK button
 * reads both shared fields and passes them to the listener set with addLisen.
 */
package com.seltazo.hxz.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.project.public_bean.BankCardNewBean;
import com.seltazo.hxz.utils.ListViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomLinearLayout extends LinearLayout {
    private ListView mListView;
    /**
     * Replaced in the constructor by the caller's own list, so the selection flags set here change
     * the caller's card objects.
     */
    private List<BankCardNewBean> mListData = new ArrayList<>();
    private ListAdapterm mListAdapter;
    private MyComeBack comeBack;
    RelativeLayout rel_root;
    Button btn_all, btn_sk, btn_hk, btn_xf, btn_ok;
    Activity context;
    /**
     * Both start empty, and they are sent unchanged to the listener if the user presses OK without
     * choosing anything.
     */
    String credit_card_id = "", partype = "";//空、collect、repay、pay

    /**
     * One entry per filter button, pairing each button with its type string; LiseningClick walks
     * it to restyle all four.
     */
    private List<MyButtonBean> myButtonBeans = new ArrayList<>();


    /**
     * The Activity is needed for its window manager, to read the screen height, and for its
     * resources when restyling buttons and rows.
     */
    public CustomLinearLayout(Activity context, List<BankCardNewBean> datasave) {
        super(context);
        this.context = context;
        mListData = datasave;
        LayoutInflater.from(context).inflate(R.layout.custom_linearyout, this);
        initView();
    }

    // 定义接口
    public interface MyComeBack {
        public void comeBack(String credit_card_id, String type);

    }

    /**
     * 添加监听器
     *
     * @param listener
     */
    public void addLisen(MyComeBack listener) {

        // Must be set before the user presses OK, because the OK handler calls the listener
        // directly.
        this.comeBack = listener;

    }

    private void initView() {
        rel_root = (RelativeLayout) findViewById(R.id.rel_root);

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // height:设备的屏幕高度（像素）
        int height = dm.heightPixels;
        ViewGroup.LayoutParams mParam = rel_root.getLayoutParams();//取控件rel_root当前的布局参数
        // Integer division runs first, so the panel gets half the screen height less any
        // remainder: 1925 px gives 192 * 5 = 960.
        mParam.height = height / 10 * 5;
        rel_root.setLayoutParams(mParam);

        btn_all = (Button) findViewById(R.id.btn_all);
        btn_sk = (Button) findViewById(R.id.btn_sk);
        btn_hk = (Button) findViewById(R.id.btn_hk);
        btn_xf = (Button) findViewById(R.id.btn_xf);
        btn_all.setOnClickListener(new LiseningClick(""));
        btn_sk.setOnClickListener(new LiseningClick("collect"));
        btn_hk.setOnClickListener(new LiseningClick("repay"));
        btn_xf.setOnClickListener(new LiseningClick("pay"));
        // These types must match the ones given to each button's LiseningClick, because the click
        // handler finds the button to highlight by comparing types.
        myButtonBeans.add(new MyButtonBean(true, "", btn_all));
        myButtonBeans.add(new MyButtonBean(false, "collect", btn_sk));
        myButtonBeans.add(new MyButtonBean(false, "repay", btn_hk));
        myButtonBeans.add(new MyButtonBean(false, "pay", btn_xf));

        mListView = (ListView) findViewById(R.id.listview);
        mListAdapter = new ListAdapterm();
        mListView.setAdapter(mListAdapter);
        //需要在 adapter.setAdapter之后才能进行设置listview的高度
        ListViewUtils.setListViewHeightBasedOnChildren(mListView);
        btn_ok = (Button) findViewById(R.id.btn_ok

        );
        btn_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hands back the last card tapped and the last filter chosen; either may still be
                // the empty string.
                comeBack.comeBack(credit_card_id, partype);

            }
        });

    }

    /**
     * Click handler for a filter button; it keeps the type it was created with and compares it
     * against every entry.
     */
    public class LiseningClick implements OnClickListener {
        private String type;

        public LiseningClick(String type) {
            this.type = type;

        }

        @Override
        public void onClick(View view) {
            // The four types are distinct, so exactly one button matches and gets the highlighted
            // style with white text, while the other three go back to the plain style with dark
            // text.
            for (MyButtonBean data : myButtonBeans) {
                if (data.getType().equals(type)) {
                    partype = data.getType() + "";
                    Button btn1 = data.getButton();
                    btn1.setBackgroundResource(R.drawable.btn_backgroud_style11);
                    btn1.setTextColor(context.getResources().getColor(R.color.white));

                } else {
                    Button btn1 = data.getButton();
                    btn1.setBackgroundResource(R.drawable.btn_backgroud_style1);
                    btn1.setTextColor(context.getResources().getColor(R.color.dark));
                }
            }
        }
    }

    /**
     * Links a filter type string to its button, so the click handler can restyle buttons by type.
     */
    private class MyButtonBean {
        private Boolean islect = false;
        private String type;
        private Button button;


        public MyButtonBean(Boolean islect, String type, Button button) {
            this.islect = islect;
            this.type = type;
            this.button = button;
        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Button getButton() {
            return button;
        }

        public void setButton(Button button) {
            this.button = button;
        }
    }


    /**
     * Shows mListData one row per card, and getItemId uses the row position as the id.
     */
    public class ListAdapterm extends BaseAdapter {
        @Override
        public int getCount() {
            return mListData.size();
        }

        @Override
        public Object getItem(int position) {
            return mListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Rows are recycled: a row is inflated and its ViewHolder stored as the tag only when
            // no old row is passed in; otherwise the stored holder is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.cradit_card_list_item2, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final BankCardNewBean bankCardV2Bean = mListData.get(position);
            // Without a card number only the bank name is shown; otherwise the tail number follows
            // in full-width brackets, so a tail of 1234 appends （1234）.
            if (TextUtils.isEmpty(bankCardV2Bean.getBank_card_no())) {
                holder.tv_bankname.setText(bankCardV2Bean.getBank_name());
            } else {
                holder.tv_bankname.setText(bankCardV2Bean.getBank_name() + "（" + bankCardV2Bean.getCard_tail_no() + "）");
            }


            // Every bind sets both the background and the text colour, so a recycled row never
            // keeps the look of the card it showed before.
            if (bankCardV2Bean.isSelect()) {
                holder.rel_root1.setBackgroundResource(R.drawable.btn_backgroud_style11);
                holder.tv_bankname.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.rel_root1.setBackgroundResource(R.drawable.btn_backgroud_style1);
                holder.tv_bankname.setTextColor(context.getResources().getColor(R.color.dark));
            }

            holder.rel_root.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the tapped card's id, marks that card selected and clears every card
                    // whose id differs. Cards that share the tapped id keep the flag they had.
                    // Redrawing the list then shows the new selection.
                    credit_card_id = bankCardV2Bean.getId();
                    bankCardV2Bean.setSelect(true);
                    for (BankCardNewBean data : mListData) {
                        if (!data.getId().equals(bankCardV2Bean.getId())) {
                            data.setSelect(false);
                        }
                    }
                    notifyDataSetChanged();

                }
            });
            return convertView;

        }

        /**
         * Caches a row's views: rel_root takes the tap, rel_root1 gets the selected or plain
         * background, and tv_bankname holds the label.
         */
        class ViewHolder {

            TextView tv_bankname;

            LinearLayout rel_root, rel_root1;

            public ViewHolder(View convertView) {
                tv_bankname = (TextView) convertView.findViewById(R.id.tv_bankname);

                rel_root = (LinearLayout) convertView.findViewById(R.id.rel_root);
                rel_root1 = (LinearLayout) convertView.findViewById(R.id.rel_root1);
            }
        }

    }

}
