/*
 * Holds a time picker element: its time format next to the base state. createInstance sets the
 * picker-time type, and setTitle casts the base setter's result back so a chain keeps this class.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.model;

/**
 * Time picker element. The time format is how FormElementPickerTimeViewHolder writes the picked
 * time.
 */
public class FormElementPickerTime extends BaseFormElement {

    /**
     * HH:mm is the 24-hour clock with two digits each, so 7:05 pm is written as 19:05.
     */
    private String timeFormat = "HH:mm";

    public static FormElementPickerTime createInstance() {
        FormElementPickerTime formElementPickerTime = new FormElementPickerTime();
        formElementPickerTime.setType(FormElementPickerTime.TYPE_PICKER_TIME);
        return formElementPickerTime;
    }

    public FormElementPickerTime setTitle(String title) {
        return (FormElementPickerTime) super.setTitle(title);
    }
    public FormElementPickerTime setTimeFormat(String format) {
        timeFormat = format;
        return this;
    }

    public String getTimeFormat() {return timeFormat;}
}
