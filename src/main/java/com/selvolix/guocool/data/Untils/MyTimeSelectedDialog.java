/*
 * Builds five PickerView wheels for year, month, day, hour and minute inside an inner Dialog and
 * seeds them from the constructor strings. Each wheel's listener writes its choice into a static
 * text field. A year or month change rebuilds the day list to that month's length. Confirm passes
 * the five static values to the registered DialogOnClickListener and closes the dialog. show, hide
 * and dismiss all act on the inner dialog rather than on this Dialog itself.
 */
package com.selvolix.guocool.data.Untils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.selvolix.guocool.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动滑轮选择器
 */
public class MyTimeSelectedDialog extends Dialog{
    Context context;
    Dialog dialog;

    Button tp_queren, tp_quxiao;
    PickerView year_pv;
    PickerView month_pv;
    PickerView day_pv;
    PickerView hour_pv;
    PickerView minute_pv;

    List<String> year = new ArrayList<>();
    List<String> month = new ArrayList<>();
    List<String> day = new ArrayList<>();
    List<String> hour = new ArrayList<>();
    List<String> minute = new ArrayList<>();

    String yearStr ;
    String monthStr;
    String dayStr;
    String hourStr;
    String minuteStr;

    /**
     * Static, so every instance shares them: each constructor overwrites them, and confirm and the
     * getters report the latest choice made in any instance.
     */
    public static String yearText = "2016";
    public static String monthText = "09";
    public static String dayText = "20";
    public static String hourText="12";
    public static String minuteText="30";

    SpecialCalendar sc = new SpecialCalendar();

    private int dayNum;
    public MyTimeSelectedDialog(Context context, String yearStr, String monthStr, String dayStr,String hourStr,String minuteStr) {
        super(context);
        this.context = context;
        this.yearStr = yearStr;
        this.monthStr = monthStr;
        this.dayStr = dayStr;
        this.hourStr = hourStr;
        this.minuteStr = minuteStr;

        // All views live in this inner dialog; the outer Dialog is never given content, which is
        // why show, hide and dismiss forward here.
        dialog = new Dialog(context,R.style.ActionSheetDialogStyle);
        dialog.setContentView(R.layout.time_selected_dialog);

        year_pv = (PickerView) dialog.findViewById(R.id.year);
        month_pv = (PickerView) dialog.findViewById(R.id.month);
        day_pv = (PickerView) dialog.findViewById(R.id.day);
        hour_pv = (PickerView) dialog.findViewById(R.id.hour);
        minute_pv = (PickerView) dialog.findViewById(R.id.minute);
        tp_queren = (Button) dialog.findViewById(R.id.tp_queren);
        tp_quxiao = (Button) dialog.findViewById(R.id.tp_quxiao);

        // Labels are zero-padded to two digits, giving "00" to "23" for hours and "00" to "59" for
        // minutes.
        for (int i = 0; i < 10; i++) {
            hour.add("0" + i);
        }
        for (int i = 10; i < 24; i++) {
            hour.add(Integer.toString(i));
        }
        for (int i = 0; i < 60; i++) {
            String j = i < 10 ? "0" + i : "" + i;
            minute.add(j);
        }
        // Years run from 1990 to yearStr plus 19; for "2016" that is 2016-1990+20 = 46 entries,
        // 1990 to 2035. A yearStr that is not a whole number throws NumberFormatException here.
        for (int i = 0; i < Integer.parseInt(yearStr)-1990+20; i++) {
            year.add("" + (1990 + i));
        }
        for (int i = 0; i < 12; i++) {
            month.add("" + (i + 1 < 10 ? "0" + (i + 1) : (i + 1)));
        }
        // The starting day list takes its length from SpecialCalendar for the given year and
        // month, so dayStr should fall within it.
        dayNum = sc.getDaysOfMonth(sc.isLeapYear(Integer.parseInt(yearStr)), Integer.parseInt(monthStr));
        for (int i = 0; i < dayNum; i++) {
            day.add(i + 1 < 10 ? "0" + (i + 1) : (i + 1) + "");
        }
        year_pv.setData(year);
        month_pv.setData(month);
        day_pv.setData(day);
        hour_pv.setData(hour);
        minute_pv.setData(minute);

        year_pv.setSelected(yearStr);
        month_pv.setSelected(monthStr);
        day_pv.setSelected(dayStr);
        hour_pv.setSelected(hourStr);
        minute_pv.setSelected(minuteStr);

        // Seeding the statics means confirming without touching any wheel returns the
        // constructor's values.
        yearText = yearStr;
        monthText = monthStr;
        dayText = dayStr;
        hourText = hourStr;
        minuteText = minuteStr;

        year_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                yearText = text;
                // Pairs the new year with the month currently chosen, so switching years can
                // change a February's length. The same list object is cleared, refilled and handed
                // back to the wheel.
                dayNum = sc.getDaysOfMonth( sc.isLeapYear(Integer.parseInt(yearText)),
                        Integer.parseInt(monthText));
                day.clear();
                for(int i=0;i<dayNum;i++){
                    day.add(i+1<10? "0"+(i+1):(i+1)+"");
                }
                day_pv.setData(day);
                // If the chosen day exceeds the new month's length, the wheel moves to the last
                // day; otherwise the same day stays selected.
                if(Integer.parseInt(dayText)>day.size()){
                    day_pv.setSelected(day.get(day.size()-1));
                    dayText=(Integer.parseInt(dayText)-1)+"";
                }else {
                    day_pv.setSelected(dayText);
                }

            }
        });

        month_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                monthText = text;
                // Same rebuild as the year listener, using the year currently chosen.
                dayNum = sc.getDaysOfMonth( sc.isLeapYear(Integer.parseInt(yearText)),
                        Integer.parseInt(monthText));
                day.clear();
                for(int i=0;i<dayNum;i++){
                    day.add(i+1<10? "0"+(i+1):(i+1)+"");
                }
                day_pv.setData(day);
                // The day is clamped on both the wheel and dayText: with 30 entries and dayText
                // "31", both become "30".
                if(Integer.parseInt(dayText)>day.size()){
                    day_pv.setSelected(day.get(day.size()-1));
                    dayText=day.get(day.size()-1);
                }else {
                    day_pv.setSelected(dayText);
                }

            }
        });

        day_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // Day, hour and minute only record the choice; none of them affects another wheel.
                dayText = text;
            }
        });

        hour_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                hourText = text;
            }
        });
        minute_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                minuteText = text;
            }
        });

        // 确定按钮
        tp_queren.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // setDialogOnClickListener must be called before the user confirms, since
                // dialogOnClickListener is only assigned there.
                dialogOnClickListener.confirmedDo(yearText,monthText,dayText,hourText,minuteText);
                dismiss();

            }
        });
        // 取消按钮
        tp_quxiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    /**
     * Receives the values exactly as the wheels show them, e.g. month "01" to "12" and hour "00"
     * to "23".
     */
    public  interface DialogOnClickListener {
        void confirmedDo(String year,String month,String day,String hour,String minute);
    }

    DialogOnClickListener dialogOnClickListener;

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener;
    }
    /**
     * Returns the shared static field, so the value may have been set by another instance.
     */
    public String getHourText() {
        return hourText;
    }

    public String getMinuteText() {
        return minuteText;
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void hide() {
        dialog.hide();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }
}
