/*
 * Holds the data for one entry of a dynamic form: a numeric type from the TYPE_ constants, a tag,
 * title, value, hint, option list, flags and extra identifiers. Every setter stores its argument
 * and returns the same object, so an element is built by chaining calls, and subclasses narrow the
 * return type by casting that object. Getters substitute defaults for some unset values: an empty
 * string for value and hint, and enabled when no flag was given. Listeners receive elements as
 * this base type.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.model;

import androidx.appcompat.widget.SwitchCompat;

import java.util.List;

import pl.jalmerex.partner.dod.api.dtos.config.TextViewItem;

public class BaseFormElement {
    /**
     * Type codes stored in mType; 0 to 12 are consecutive but TYPE_PHOTO jumps to 99, so code must
     * not treat the codes as a dense range. Each subclass's createInstance presets one of them.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_EDITTEXT_TEXT_SINGLELINE = 1;
    public static final int TYPE_EDITTEXT_TEXT_MULTILINE = 2;
    public static final int TYPE_EDITTEXT_NUMBER = 3;
    public static final int TYPE_EDITTEXT_EMAIL = 4;
    public static final int TYPE_EDITTEXT_PHONE = 5;
    public static final int TYPE_EDITTEXT_PASSWORD = 6;
    public static final int TYPE_PICKER_DATE = 7;
    public static final int TYPE_PICKER_TIME = 8;
    public static final int TYPE_PICKER_SINGLE = 9;
    public static final int TYPE_PICKER_MULTI = 10;
    public static final int TYPE_SWITCH = 11;
    public static final int TYPE_EDITTEXT_AREA = 12;
    public static final int TYPE_PHOTO = 99;

    private int mTag;
    private int mType;
    private String mTitle;
    private String mSurveyTitle;
    private String mValue;
    private String mHint;
    private List<String> mOptions;
    private boolean mRequired;
    /**
     * Boxed so that null can mean no choice was made; getEnabled reads null as enabled.
     */
    private Boolean mEnabled;
    /**
     * Starts true; setVisible must not be given null, because getVisibility unboxes this field
     * into a primitive boolean and would throw NullPointerException.
     */
    private Boolean mVisible = true;
    private int mPosition;
    private String mTypId;
    private List<TextViewItem> rodzajItemList;
    private String mFieldName;
    private String mForeignId;
    private int mColor;
    private SwitchCompat mSwitch;


    /**
     * Setters return this rather than a copy, which is what lets the subclass overrides cast the
     * result back to their own type.
     */
    public BaseFormElement setTag(int tag) {
        mTag = tag;
        return this;
    }
    public BaseFormElement setType(int type) {
        mType = type;
        return this;
    }
    public BaseFormElement setTitle(String title) {
        mTitle = title;
        return this;
    }
    public BaseFormElement setSurveyTitle(String s) {
        mSurveyTitle = s;
        return this;
    }
    public BaseFormElement setValue(String value) {
        mValue = value;
        return this;
    }
    public BaseFormElement setHint(String hint) {
        mHint = hint;
        return this;
    }
    public BaseFormElement setEnabled(Boolean enabled){
        mEnabled = enabled;
        return this;
    }
    public BaseFormElement setRequired(boolean required) {
        mRequired = required;
        return this;
    }
    public BaseFormElement setPosition(int mPosition) {
        this.mPosition = mPosition;
        return this;
    }

    public BaseFormElement setRodzajItemList(List<TextViewItem> rodzajItemList) {
        this.rodzajItemList = rodzajItemList;
        return this;
    }

    public BaseFormElement setFieldName(String fieldName) {
        this.mFieldName = fieldName;
        return this;
    }

    public BaseFormElement setTypId(String typId) {
        this.mTypId = typId;
        return this;
    }

    public BaseFormElement setForeignId(String foreignId) {
        this.mForeignId = foreignId;
        return this;
    }

    public BaseFormElement setOptions(List<String> options) {
        mOptions = options;
        return this;
    }

    public BaseFormElement setVisible(Boolean visible) {
        mVisible = visible;
        return this;
    }

    public BaseFormElement setColor(int color) {
        mColor = color;
        return this;
    }


    public int getTag() {
        return mTag;
    }
    public int getType() {
        return mType;
    }
    public String getFieldName(){return mFieldName;}
    public String getSurveyTitle(){return mSurveyTitle;}
    public String getTitle() {
        return mTitle;
    }
    /**
     * A null value reads as an empty string, so callers can compare or measure it without a null
     * check.
     */
    public String getValue() {
        return mValue == null ? "" : mValue;
    }
    /**
     * Unlike getValue and getHint, this returns null when no options were set. FormElementButton
     * overrides it with its own field and returns an empty list instead.
     */
    public List<String> getOptions() {
        return mOptions == null ? null : mOptions;
    }
    public String getHint() {
        return mHint == null ? "" : mHint;
    }
    /**
     * A null flag, the default, counts as enabled; only an explicit false disables.
     */
    public boolean getEnabled(){
        return mEnabled == null || mEnabled;
    }
    public boolean isRequired() {
        return mRequired;
    }
    public int getPosition() {return mPosition; }
    public List<TextViewItem> getRodzajItemList() {return rodzajItemList;}
    public String getTypId() {return mTypId;}
    public String getForeignId() {return mForeignId;}
    /**
     * Boxes the int, so the result is never null; 0 is both the default and what resetColor
     * restores.
     */
    public Integer getColor() {return mColor;}
    public boolean getVisibility() {return mVisible;}
    public BaseFormElement resetColor(){ mColor = 0 ; return this;}


    @Override
    public String toString() {
        return "BaseFormElement{" +
                "mTag=" + mTag +
                ", mType=" + mType +
                ", mTitle='" + mTitle + '\'' +
                ", mSurveyTitle='" + mSurveyTitle + '\'' +
                ", mValue='" + mValue + '\'' +
                ", mHint='" + mHint + '\'' +
                ", mRequired=" + mRequired +
                ", mTypId=" + mTypId +
                ", mColor=" + mColor +
                '}';
    }
}
