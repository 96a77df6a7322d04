/*
 * Renders a date, and optionally a time, as HTML selection controls and turns the submitted values
 * back into a Date. The constructor fixes a name prefix, the shown date and two switches. toString
 * emits controls named prefix+"Month", "Day" and "Year", plus "Hour" and "Minute" when time is on.
 * After the form is posted, the caller passes those five parameter strings to makeTime, which
 * rebuilds the Date through a Calendar.
 */
package tea.htmlx;

import java.util.Calendar;
import java.util.Date;

import tea.html.DropDown;
import tea.html.HtmlElement;
import tea.html.TextField;

/**
 * 可用于日期选择输入的Html标记，通过下拉框获得时间 例:
 * <P>
 * TimeSelectionForSearch t1 = new TimeSelectionForSearch("begin1",new Date());
 * <P>
 * TimeSelectionForSearch t2 = new TimeSelectionForSearch("begin2",null);
 * <P>
 * out.println("开始日期: "+t1+" - "+t2);
 * <P>
 * <UL>
 * <LI>TimeSelectionForSearch(String,Date)</LI>
 * <LI>TimeSelectionForSearch(String,Date,boolean,boolean)</LI>
 * <LI>Date makeTime(String,String,String,String,String)</LI>
 * </UL>
 */
public class TimeSelectionForSearch extends HtmlElement {
    String _strPrefix;
    Date _date;
    boolean _blSelectYear;
    boolean _blSelectTime;

    /**
     * 将时间用下拉框来选择
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        Calendar cl = Calendar.getInstance();
        cl.setTime(_date);
        // Calendar.MONTH counts from 0, so the +1 makes the preselected option match the 1..12
        // values below; e.g. March is 2 and selects option 3.
        DropDown dd = new DropDown(_strPrefix + "Month", cl.get(Calendar.MONTH) + 1);
        // Value 0 is a blank choice; makeTime turns month 0 into -1, which a lenient Calendar
        // reads as December of the previous year.
        dd.addOption(0, " ");
        for (int i = 1; i <= 12; i++) {
            dd.addOption(i, Integer.toString(i));
        }
        buf.append(dd);
        dd = new DropDown(_strPrefix + "Day", cl.get(Calendar.DAY_OF_MONTH));
        dd.addOption(0, " ");
        for (int i = 1; i <= 31; i++) {
            dd.addOption(i, Integer.toString(i));
        }
        buf.append(dd);
        if (_blSelectYear) {
            int year = cl.get(Calendar.YEAR);
            dd = new DropDown(_strPrefix + "Year", year);
            // Offers nine years centred on the shown year, e.g. 2016..2024 for 2020; a year
            // outside this window cannot be picked.
            for (int i = year - 4; i <= year + 4; i++) {
                dd.addOption(i, Integer.toString(i));
            }
            buf.append(dd);
        } else {
            buf.append(new TextField(_strPrefix + "Year", cl.get(Calendar.YEAR), 4));
        }
        if (_blSelectTime) {
            dd = new DropDown(_strPrefix + "Hour", cl.get(Calendar.HOUR_OF_DAY));
            for (int i = 0; i <= 23; i++) {
                dd.addOption(i, Integer.toString(i));
            }
            buf.append(dd);
            dd = new DropDown(_strPrefix + "Minute", cl.get(Calendar.MINUTE));
            for (int i = 0; i <= 59; i++) {
                dd.addOption(i, Integer.toString(i));
            }
            buf.append(dd);
        }
        return buf.toString();
    }

    public TimeSelectionForSearch(String strPrefix, Date date) {
        this(strPrefix, date, true, true);
    }

    public TimeSelectionForSearch(String strPrefix, Date date,
                                  boolean blSelectYear, boolean blSelectTime) {
        _strPrefix = strPrefix;
        if (date == null)
            date = new Date(System.currentTimeMillis());
        _date = date;
        _blSelectYear = blSelectYear;
        _blSelectTime = blSelectTime;
    }

    public static Date makeTime(String year, String month, String day,
                                String hour, String minute) {
        Date d = null;
        try {
            // Converts the 1-based form value back to Calendar's 0-based month.
            int m = Integer.parseInt(month) - 1;//[0-11]
            int dayOfMonth = Integer.parseInt(day);
            int y = Integer.parseInt(year);
            // Hour and minute default to 0 when missing or unparsable, so a form without the time
            // controls yields the start of the chosen day.
            int hr = 0;
            try {
                hr = Integer.parseInt(hour);// may null
            } catch (Exception ex) {
            }
            int min = 0;
            try {
                min = Integer.parseInt(minute);// may null
            } catch (Exception ex) {
            }
            Calendar cl = Calendar.getInstance();
            cl.set(y, m, dayOfMonth, hr, min, 0);
            d = cl.getTime();
        } catch (Exception ex) {
        }
        return d;
    }
}
