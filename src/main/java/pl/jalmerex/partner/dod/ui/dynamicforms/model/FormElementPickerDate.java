package pl.jalmerex.partner.dod.ui.dynamicforms.model;

/**
 * Date picker element. The date format is how FormElementPickerDateViewHolder shows and returns
 * the picked date; it starts as the stored form, yyyy-MM-dd.
 */
public class FormElementPickerDate extends BaseFormElement {

    private String dateFormat = "yyyy-MM-dd";

    public static FormElementPickerDate createInstance() {
        FormElementPickerDate formElementPickerDate = new FormElementPickerDate();
        formElementPickerDate.setType(FormElementPickerDate.TYPE_PICKER_DATE);
        return formElementPickerDate;
    }

    public FormElementPickerDate setTitle(String title) {
        return (FormElementPickerDate) super.setTitle(title);
    }
    public FormElementPickerDate setValue(String value) {
        return (FormElementPickerDate) super.setValue(value);
    }
    public FormElementPickerDate setDateFormat(String format) {
        dateFormat = format;
        return this;
    }

    public String getDateFormat() {return dateFormat;}
}
