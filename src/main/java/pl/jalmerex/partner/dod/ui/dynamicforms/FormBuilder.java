/*
 * Puts a dynamic form on a RecyclerView and gives callers one entry point to it. The constructors
 * attach a vertical LinearLayoutManager, a FormAdapter and a default item animator to the given
 * list. Every other method either forwards to that adapter or walks its elements by index. The
 * validation methods read each element's required flag and value. isDataTypesOK pairs parameter
 * metadata with getWrongDataTypeFormElement to find integer fields whose text holds a decimal
 * separator. Lookups only find elements after addFormElements has supplied them.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.jalmerex.partner.dod.database.Params;
import pl.jalmerex.partner.dod.objects.DrzewaRodzaj;
import pl.jalmerex.partner.dod.objects.DrzewaTyp;
import pl.jalmerex.partner.dod.ui.dynamicforms.adapter.FormAdapter;
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.OnFormElementValueChangedListener;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerMulti;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerSingle;

public class FormBuilder {

    /**
     * The only adapter this builder uses. It is created once in initializeFormBuildHelper and
     * holds the elements that every lookup and validation reads.
     */
    private FormAdapter mFormAdapter;
    
    public FormBuilder(Context context, RecyclerView recyclerView) {
        // With a null listener, the adapter reports no value changes to anyone.
        initializeFormBuildHelper(context, recyclerView, null);
    }

    public FormBuilder(Context context, RecyclerView recyclerView, OnFormElementValueChangedListener listener) {
        initializeFormBuildHelper(context, recyclerView, listener);
    }

    /**
     * Both constructors come here, so the wiring is the same either way. Any layout manager,
     * adapter or animator already on the RecyclerView is replaced.
     */
    private void initializeFormBuildHelper(Context context, RecyclerView recyclerView, OnFormElementValueChangedListener listener) {
        mFormAdapter = new FormAdapter(context, listener);      // adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);     //layout manager
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Items are laid out from the top of the list, not anchored to the bottom.
        linearLayoutManager.setStackFromEnd(false);

        recyclerView.setLayoutManager(linearLayoutManager);    // Attach layout manager
        recyclerView.setAdapter(mFormAdapter);     // Attach the adapter
        recyclerView.setItemAnimator(new DefaultItemAnimator());    // Set animator
    }

    // ADD ELEMENTS
    public void addFormElements(List<BaseFormElement> baseFormElements){
        // The list replaces any elements already held; it is not appended (see
        // FormAdapter.addElements).
        mFormAdapter.addElements(baseFormElements);
    }

    // GET ELEMENTS
    public void getFormElements(){
        // disable all elements
        for (int i = 0; i < mFormAdapter.getItemCount(); i++){
            // Returns nothing: it marks each element in the adapter disabled, in dataset order.
            mFormAdapter.getValueAtIndex(i).setEnabled(false);
        }
    }

    /**
     * Returns the first element whose tag equals the argument, or null if none matches.
     */
    public BaseFormElement getFormElement(int tag) {
        return mFormAdapter.getValueAtTag(tag);
    }

    public FormAdapter getFormAdapter(){
        return mFormAdapter;
    }

    public BaseFormElement getFormElementAtPosition(int position){
        // No bounds check: position must be in 0..size()-1, or List.get throws
        // IndexOutOfBoundsException.
        return mFormAdapter.getValueAtIndex(position);
    }

    public BaseFormElement getFormElementByForeignId(String foreignId){
        // Compares with equals against each element's foreign id and skips elements whose id is
        // null. Returns null when nothing matches.
        return mFormAdapter.getValueByForeignId(foreignId);
    }

    // CHECK IF FORM IS VALID
    public boolean isValidForm() {
        // Stops at the first required element whose value is null or empty. Example: with three
        // elements where the second is required and holds "", it returns false and never checks
        // the third.
        for (int i = 0; i < mFormAdapter.getItemCount(); i++){
            BaseFormElement baseFormElement = mFormAdapter.getValueAtIndex(i);
            // Logs the hint, value and required flag of each element visited.
            Log.d("WYMAGANE", "baseFormElement.getValue(): " + baseFormElement.getHint() + " -> " + baseFormElement.getValue() + " required: " + baseFormElement.isRequired());
            if (baseFormElement.isRequired() && TextUtils.isEmpty(baseFormElement.getValue())){
               return false;
            }
        }
        return true;
    }


    /**
     * Checks only params whose datatype is "integer" and whose factor's intValue() is 1. For each
     * one it finds the element whose field name equals the param hint and collects it if the value
     * contains '.' or ','. Example: such a param with element value "12,5" adds the element; value
     * "12" adds nothing.
     */
    public List<BaseFormElement> isDataTypesOK(List<Params> params) {
        List<BaseFormElement> invalidBaseFormElement = new ArrayList<>();

        for (int i = 0; i < params.size(); i++) {
            // An exception from one param is logged and swallowed, so the remaining params are
            // still checked.
            try {
                Params param = params.get(i);

                // integer fields with factor 1 must not contain a decimal separator
                if (param.getDatatype() != null &&  param.getFactor() != null &&  param.getDatatype().equals("integer") && param.getFactor().intValue() == 1){
                    Log.d("TEST_POPRAWNOSCI", "param.getParamhint(): " + param.getParamhint());
                    // The param's hint serves as the field-name key into the form.
                    BaseFormElement baseFormElement = getWrongDataTypeFormElement(param.getParamhint());
                    if (baseFormElement != null) {
                        // Duplicates are not filtered: two params with the same hint add the same
                        // element twice.
                        invalidBaseFormElement.add(baseFormElement);
                        Log.d("INTEGERSI", "invalidBaseFormElement: " + invalidBaseFormElement);
                    }
                }

            } catch (Exception ex) {
                Log.d("SAVE_DATA", "Error: " + ex.getMessage());
            }

        }

        // An empty list means no collected element had a separator, which is also the result when
        // params is empty.
        return invalidBaseFormElement;
    }

    /**
     * Unlike isValidForm, this collects every required element with a null or empty value instead
     * of stopping at the first.
     */
    public List<BaseFormElement> getInvalidFormElement(){
        List<BaseFormElement> invalidBaseFormElement = new ArrayList<>();

        for (int i = 0; i < mFormAdapter.getItemCount(); i++){
            BaseFormElement baseFormElement = mFormAdapter.getValueAtIndex(i);

            if (baseFormElement.isRequired() && TextUtils.isEmpty(baseFormElement.getValue())){
                invalidBaseFormElement.add(baseFormElement);
            }
        }

        return invalidBaseFormElement;
    }

    /**
     * Returns the first element with this field name whose value contains a dot or comma. An
     * element with the name but without a separator is skipped and the search goes on. So null
     * means no element with that name holds a separator.
     */
    public BaseFormElement getWrongDataTypeFormElement(String fieldName){
        for (int i = 0; i < mFormAdapter.getItemCount(); i++){
            BaseFormElement baseFormElement = mFormAdapter.getValueAtIndex(i);
            Log.d("TEST_POPRAWNOSCI", " baseFormElement.getFieldName(): " +  baseFormElement.getFieldName());
            if (baseFormElement.getFieldName() != null &&  baseFormElement.getFieldName().equals(fieldName)) {
                Log.d("TEST_POPRAWNOSCI", " baseFormElement.getValue(): " + baseFormElement.getValue());

                if (baseFormElement.getValue() != null && (baseFormElement.getValue().contains(".") || baseFormElement.getValue().contains(","))) {
                    return baseFormElement;
                }
            }
        }

        return null;
    }

    public FormElementPickerMulti getFormElementPickerMulti(int tag) {
        BaseFormElement baseFormElement = mFormAdapter.getValueAtTag(tag);
        // A null lookup result casts to null. An element of any other type throws
        // ClassCastException.
        FormElementPickerMulti formElementPickerMulti = (FormElementPickerMulti) baseFormElement;
        return formElementPickerMulti;
    }

    public String getChildSinglePicker() {
        String fKey = "";
        for (int i = 0; i < mFormAdapter.getItemCount(); i++) {
            BaseFormElement baseFormElement = mFormAdapter.getValueAtIndex(i);
            // Each element is cast to FormElementPickerSingle, so the dataset must hold only that
            // type. The key kept is the last element's; the result is "" for an empty form.
            FormElementPickerSingle picker = (FormElementPickerSingle) baseFormElement;

            if (picker != null) {
                fKey = picker.getForeignKey();
            }
        }

        return fKey;
    }

    public int size(){
        return mFormAdapter.getItemCount();
    }

    public void setBackgroundColor_AZ(int position, int color){
        // Only holders already bound and still reporting this position are coloured; see
        // FormAdapter.setBackgroundColor.
        mFormAdapter.setBackgroundColor(position, color);
    }

    public void updateValue(int position, String updateValue){
        mFormAdapter.updateValue(position, updateValue);
    }

    public void updateSwitchValue(int position, String updateValue ){
        Log.d("TESST_BOOLEAN", "updateSwitchValue");
        // The adapter does not write the dataset here; it hands the value to the holder currently
        // at that position.
        mFormAdapter.updateSwitchValue(position, updateValue);
    }

    public void clearBackgroundColor(){
        // Passes colour 0 to every holder the adapter has stored.
        mFormAdapter.clearBackgroundColor();
    }

    public void resetColor() {
        // Resets the colour state on the element objects only. No notify is sent, so views change
        // on the next bind.
        mFormAdapter.resetColor();
    }

    public void filterDrzewaRodzajByDrzewaTyp(DrzewaTyp drzewaTyp) {
        // Narrows the options of the single picker keyed "drzewatypid" to items matching this
        // DrzewaTyp's id.
        mFormAdapter.filterDrzewaRodzajByDrzewaTyp(drzewaTyp);
    }

    public void filterDrzewaGatunekByDrzewaRodzaj(DrzewaRodzaj drzewaRodzaj) {
        // Same as above for the picker keyed "drzewarodzajid", matching this DrzewaRodzaj's id.
        mFormAdapter.filterDrzewaGatunekByDrzewaRodzaj(drzewaRodzaj);
    }
}
