// Stand-in for the CityPicker library (com.lljjcoder.citypickerview.widget), written for this
// project: only the members the app calls.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with three lists (province, city, district, tagged "province", "city", "district") over
 * a small built-in table of areas, and the buttons 取消 and 确定. Picking a province or a city
 * moves the lists below it to their first entry. 确定 closes the dialog and hands the listener the
 * province, city, district and the district's area code. The lists do not wrap around.
 */
public class CityPicker {

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    /** Each row: province, city, then district and area code pairs. */
    private static final String[][] AREAS = {
            {"北京市", "北京市", "东城区", "110101", "朝阳区", "110105", "丰台区", "110106"},
            {"天津市", "天津市", "和平区", "120101", "南开区", "120104"},
            {"上海市", "上海市", "黄浦区", "310101", "徐汇区", "310104", "浦东新区", "310115"},
            {"浙江省", "杭州市", "上城区", "330102", "西湖区", "330106"},
            {"浙江省", "宁波市", "海曙区", "330203", "江北区", "330205"},
            {"广东省", "广州市", "越秀区", "440104", "天河区", "440106"},
            {"广东省", "深圳市", "福田区", "440304", "南山区", "440305"},
    };

    public static class Builder {
        private final Context context;
        private int textSize = 16;
        private int textColor = Color.BLACK;
        private String title = "选择地区";
        private String titleBackgroundColor = "#E9E9E9";
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private int visibleItemsCount = 5;
        private int itemPadding = 5;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /** The lists do not wrap around; kept for the callers. */
        public Builder provinceCyclic(boolean cyclic) {
            // The flag is ignored here; in the library it decides whether the province wheel wraps
            // around, and cityCyclic and districtCyclic do the same for their wheels.
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItemsCount = count;
            return this;
        }

        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }

    private final Builder builder;
    private final int[] selected = new int[3];
    private final ColumnAdapter[] adapters = new ColumnAdapter[3];
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
        List<String> provinces = provinces();
        // Names come only from the few AREAS rows, whereas the library carries area data for the
        // whole country. So a province, city or district missing from AREAS falls back to the
        // first entry, index 0.
        selected[0] = Math.max(0, provinces.indexOf(trim(builder.province)));
        selected[1] = Math.max(0, column(1).indexOf(trim(builder.city)));
        selected[2] = Math.max(0, column(2).indexOf(trim(builder.district)));
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Context context = builder.context;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        TextView cancel = barText(context, "取消", builder.cancelTextColor);
        TextView titleView = barText(context, builder.title, "#000000");
        TextView confirm = barText(context, "确定", builder.confirmTextColor);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout lists = new LinearLayout(context);
        String[] tags = {"province", "city", "district"};
        float rowHeight = builder.textSize * context.getResources().getDisplayMetrics().scaledDensity
                + 2 * itemPaddingPx() + 8;
        for (int i = 0; i < 3; i++) {
            final int col = i;
            // A plain ListView picked by tapping a row stands in for the library's wheel views.
            // Here visibleItemsCount and itemPadding only set the list height and the row padding.
            ListView list = new ListView(context);
            list.setTag(tags[i]);
            adapters[i] = new ColumnAdapter(col);
            list.setAdapter(adapters[i]);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    select(col, position);
                }
            });
            if (col == 2 && builder.onlyShowProvinceAndCity) {
                list.setVisibility(View.GONE);
            }
            lists.addView(list, new LinearLayout.LayoutParams(0, (int) (rowHeight * builder.visibleItemsCount), 1));
        }
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    String[] row = rows(provinces().get(selected[0])).get(selected[1]);
                    boolean withDistrict = !builder.onlyShowProvinceAndCity;
                    listener.onSelected(row[0], row[1], withDistrict ? row[2 + 2 * selected[2]] : "",
                            withDistrict ? row[3 + 2 * selected[2]] : "");
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void select(int col, int position) {
        selected[col] = position;
        for (int i = col + 1; i < 3; i++) {
            selected[i] = 0;
        }
        for (ColumnAdapter adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
    }

    private TextView barText(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private int itemPaddingPx() {
        return (int) (builder.itemPadding * builder.context.getResources().getDisplayMetrics().density);
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    private static List<String> provinces() {
        List<String> provinces = new ArrayList<>();
        for (String[] row : AREAS) {
            if (!provinces.contains(row[0])) {
                provinces.add(row[0]);
            }
        }
        return provinces;
    }

    private static List<String[]> rows(String province) {
        List<String[]> rows = new ArrayList<>();
        for (String[] row : AREAS) {
            if (row[0].equals(province)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The names shown in a column for the current selection. */
    private List<String> column(int col) {
        if (col == 0) {
            return provinces();
        }
        List<String[]> rows = rows(provinces().get(selected[0]));
        List<String> names = new ArrayList<>();
        if (col == 1) {
            for (String[] row : rows) {
                names.add(row[1]);
            }
        } else {
            String[] row = rows.get(selected[1]);
            for (int i = 2; i < row.length; i += 2) {
                names.add(row[i]);
            }
        }
        return names;
    }

    private class ColumnAdapter extends BaseAdapter {
        private final int col;

        ColumnAdapter(int col) {
            this.col = col;
        }

        @Override
        public int getCount() {
            return column(col).size();
        }

        @Override
        public Object getItem(int position) {
            return column(col).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setText(column(col).get(position));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
            view.setTextColor(builder.textColor);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, itemPaddingPx(), 0, itemPaddingPx());
            view.setBackgroundColor(position == selected[col] ? Color.parseColor("#DDDDDD") : Color.TRANSPARENT);
            return view;
        }
    }
}
