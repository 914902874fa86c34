/*
 * Backs the dynamic form list. mDataset holds the elements, getItemViewType returns each element's
 * type, and onCreateViewHolder maps that number to a layout and a view-holder class. Holders and
 * their edit-text listeners get this adapter, and through the ReloadListener methods report
 * changes by position. updateValue writes the element, resets its colour, rebinds all rows and
 * informs the external listener. Each bound holder is kept from recycling and stored by position,
 * so switch and colour changes reach views directly. The two filter methods narrow one single
 * picker's options to items whose typid matches a selected id.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.api.dtos.config.TextViewItem;
import pl.jalmerex.partner.dod.objects.DrzewaRodzaj;
import pl.jalmerex.partner.dod.objects.DrzewaTyp;
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.FormItemEditTextListener;
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.OnFormElementValueChangedListener;
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.ReloadListener;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerMulti;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerSingle;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.BaseViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementHeader;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementPhotoViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementPickerDateViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementPickerMultiViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementPickerSingleViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementPickerTimeViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementSwitchViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementTextAreaViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementTextEmailViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementTextMultiLineViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementTextNumberViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementTextPasswordViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementTextPhoneViewHolder;
import pl.jalmerex.partner.dod.ui.dynamicforms.viewholder.FormElementTextSingleLineViewHolder;

public class FormAdapter extends RecyclerView.Adapter<BaseViewHolder> implements ReloadListener {

    /**
     * Elements in display order; an index in this list is the RecyclerView position. addElements
     * replaces the whole list.
     */
    private List<BaseFormElement> mDataset;
    /**
     * This adapter is appended on every bind. The filter methods clear this list.
     */
    private List<FormAdapter> adapterList;
    /**
     * Maps a bound position to the latest holder bound there. Entries are overwritten on rebind
     * and never removed.
     */
    HashMap<Integer, BaseViewHolder> holderlist;
    private final Context mContext;
    /**
     * May be null; updateValue checks before calling it.
     */
    private final OnFormElementValueChangedListener mListener;
    
    public FormAdapter(Context mContext, OnFormElementValueChangedListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
        this.mDataset = new ArrayList<>();
        this.holderlist = new HashMap<>();
        this.adapterList = new ArrayList<>();
    }

    // ADD ELEMENTS
    public void addElements(List<BaseFormElement> formObjects){
        // Stores the caller's list reference itself. Later changes the caller makes show up here,
        // and addElement appends to that same list, which throws if the list does not support add.
        this.mDataset = formObjects;
        // A full refresh, so every row rebinds.
        notifyDataSetChanged();
    }

    public void addElement(BaseFormElement formObject){
        this.mDataset.add(formObject);
        notifyDataSetChanged();
    }

    public void setValueAtIndex(int position, String value){
        // Unlike updateValue, this neither resets the colour nor informs the listener.
        BaseFormElement baseFormElement = this.mDataset.get(position);
        baseFormElement.setValue(value);
        notifyDataSetChanged();
    }

    public void setValueAtTag(int tag, String value){
        // Only the first element with the tag is changed. The notify happens even when no element
        // matched.
        for (BaseFormElement f : mDataset){
            if (f.getTag() == tag) {
                f.setValue(value);
                break;
            }
        }
        notifyDataSetChanged();
    }

    // GET ELEMENTS
    public BaseFormElement getValueAtIndex(int index){
        return mDataset.get(index);
    }

    public BaseFormElement getValueAtTag(int tag){
        for (BaseFormElement f : mDataset){
            if (f.getTag() == tag) {
                return f;
            }
        }
        return null;
    }

    public BaseFormElement getValueByForeignId(String foreignId){
        for (BaseFormElement f : mDataset){
            String fId = f.getForeignId();
            if (fId != null) {
                // Prints each non-null foreign id visited to standard output.
                System.out.println("typId: " + fId);
                if (fId.equals(foreignId))
                    return f;
            }
        }
        return null;
    }

    public List<BaseFormElement> getDataset(){
        // Returns the live list, not a copy. Changes made through it skip notification.
        return mDataset;
    }

    public OnFormElementValueChangedListener getValueChangeListener() {
        return mListener;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The element's type number picks the layout and holder in onCreateViewHolder; for example
        // 10 selects form_element_diag with the multi-picker holder.
        return mDataset.get(position).getType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /** Different subclasses of base holder have different layouts for bindViewHolder method
         * to differ between them and parse the data on them properly we use 'ViewType' parameter,
         * which is the type of the form element.
         */

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Types 1–6 and 12 are text holders. Types 7–11 and 99 are pickers, a switch or a photo
        // holder, which get the context and this adapter.
        switch (viewType) {

            case 0:
                View v = inflater.inflate(R.layout.form_element_header, parent, false);
                return new FormElementHeader(v);
            case 1:
                View singleLineText = inflater.inflate(R.layout.form_element, parent, false);
                // Each text holder gets its own FormItemEditTextListener tied to this adapter. Its
                // position is set later, in onBindViewHolder.
                return new FormElementTextSingleLineViewHolder(singleLineText, new FormItemEditTextListener(this));
            case 2:
                View multiLineText = inflater.inflate(R.layout.form_element, parent, false);
                return new FormElementTextMultiLineViewHolder(multiLineText, new FormItemEditTextListener(this));
            case 3:
                View numText = inflater.inflate(R.layout.form_element, parent, false);
                return new FormElementTextNumberViewHolder(numText, new FormItemEditTextListener(this));
            case 4:
                View emailText = inflater.inflate(R.layout.form_element, parent, false);
                return new FormElementTextEmailViewHolder(emailText, new FormItemEditTextListener(this));
            case 5:
                View phoneText = inflater.inflate(R.layout.form_element, parent, false);
                return new FormElementTextPhoneViewHolder(phoneText, new FormItemEditTextListener(this));
            case 6:
                View passwordText = inflater.inflate(R.layout.form_element, parent, false);
                return new FormElementTextPasswordViewHolder(passwordText, new FormItemEditTextListener(this));
            case 7:
                View pickerDate = inflater.inflate(R.layout.form_element, parent, false);
                return new FormElementPickerDateViewHolder(pickerDate, mContext, this);
            case 8:
                View pickerTime = inflater.inflate(R.layout.form_element, parent, false);
                return new FormElementPickerTimeViewHolder(pickerTime, mContext, this);
            //PICKER
            case 9:
                View pickerSingle = inflater.inflate(R.layout.form_element, parent, false);
                return new FormElementPickerSingleViewHolder(pickerSingle, mContext, this);
            case 10:
                View pickerMulti = inflater.inflate(R.layout.form_element_diag, parent, false);
                return new FormElementPickerMultiViewHolder(pickerMulti, mContext, this);
            //SWITCH
            case 11:
                View sSwitch = inflater.inflate(R.layout.form_element_switch, parent, false);
                return new FormElementSwitchViewHolder(sSwitch, mContext, this);
            //AREA
            case 12:
                View tArea = inflater.inflate(R.layout.form_element_area, parent, false);
                return new FormElementTextAreaViewHolder(tArea, new FormItemEditTextListener(this));
                //PHOTO
            case 99:
                // Photo rows reuse the switch layout.
                View sPhoto = inflater.inflate(R.layout.form_element_switch, parent, false);
                return new FormElementPhotoViewHolder(sPhoto, mContext, this);
                // DEFAULT
            default:
                // Any unlisted type number renders as single-line text instead of failing.
                View defaultText = inflater.inflate(R.layout.form_element, parent, false);
                return new FormElementTextSingleLineViewHolder(defaultText, new FormItemEditTextListener(this));
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

        /** Depending on the attached ViewHolder from OnCreateViewHolder various parameter are set
         * Different types of ViewHolders require different elements to be set and listened for
         * So all the behavior is coded in the corresponding viewHolder
         */

        holder.setIsRecyclable(false);

        // Holders are not recycled, so each stays tied to its position. The latest holder
        // bound for a position is kept. The switch and colour updates find holders through this
        // map.
        holderlist.put(position,holder);
        adapterList.add(this);
        // Holders without a listener skip this. Otherwise the listener receives the holder's
        // current adapter position on each bind.
        if (holder.getListener() != null)
            holder.getListener().updatePosition(holder.getAdapterPosition());

        BaseFormElement currentObject = mDataset.get(position);

        // The holder receives the position as well as the element, so it can report back by
        // position.
        holder.bind(position, currentObject, mContext);
    }


    public BaseViewHolder getViewByPosition(int position) {
        // Returns the last holder bound at that position, or null if that position has never been
        // bound.
        return holderlist.get(position);
    }

    //ZMIANA VALUE W RV
    @Override
    public void updateValue(int position, String updatedValue) {
        mDataset.get(position).setValue(updatedValue);

        // multi picker: keep the selected options in sync with the value
        if(mDataset.get(position).getType() == BaseFormElement.TYPE_PICKER_MULTI) {
            FormElementPickerMulti formElementPickerMulti =  (FormElementPickerMulti) mDataset.get(position);
            // Splits only on the exact "; " sequence. "A; B; C" gives [A, B, C], but "A;B" stays
            // the single option "A;B". The set below writes the same object back to its own
            // position.
            String[] options = updatedValue.split("; ");
            formElementPickerMulti.setOptionsSelected(Arrays.asList(options));

            mDataset.set(position, formElementPickerMulti);
        }
        Log.e("TAGGG",updatedValue);

        // The colour is reset before the notify, so the rebind draws the edited row in its reset
        // state.
        mDataset.get(position).resetColor();
        notifyDataSetChanged();

        // The listener receives the element after the value, the options and the colour are all
        // updated.
        if (mListener != null)
            mListener.onValueChanged(mDataset.get(position));
    }

    //ZMIANA VALUE W RV
    @Override
    public void updateSwitchValue(int position, String updatedValue) {
        Log.d("TESST_BOOLEAN", "updateSwitchValue__2");

        // Walks every stored holder and forwards to each one whose getPosition() equals position.
        // The map key is not used for matching. Nothing happens when the map is empty, and the
        // dataset is not touched.
        if (!holderlist.isEmpty()) {
            Log.d("TESST_BOOLEAN", "updateSwitchValue__3");
            for (Integer key : holderlist.keySet())
            {
                BaseViewHolder holder = holderlist.get(key);
                if(holder != null)
                {
                    int holderPosition = holder.getPosition();

                    if(position == holderPosition)
                    {
                        Log.d("FORMADAPTER", "zmieniamy wartość switcha");
                        holder.updateSwitchValue(position, updatedValue);
                    }
                }
            }

        }
    }

    public void clearBackgroundColor(){
        if (!holderlist.isEmpty()) {
            for (Integer key : holderlist.keySet())
            {
                BaseViewHolder holder = holderlist.get(key);
                if(holder != null)
                {
                     // Colour 0 goes to every stored holder, whatever its position.
                     holder.setView_AZ(0);
                }
            }

        }
    }

    public void setBackgroundColor(int position, int color) {
        // Matching works as in updateSwitchValue. Positions never bound have no holder and are
        // silently ignored.
        if (!holderlist.isEmpty()) {
            for (Integer key : holderlist.keySet())
            {
                BaseViewHolder holder = holderlist.get(key);
                if(holder != null)
                {
                    int holderPosition = holder.getPosition();

                    if(position == holderPosition)
                    {
                        Log.d("FORMADAPTER", "KOLORUJEMY w setBackgroundColor");
                        holder.setView_AZ(color);
                    }
                }
            }

        }
    }

    public void resetColor() {
        if (!getDataset().isEmpty()) {
            // Changes only element state and sends no notify; views pick it up on the next bind.
            for (int i = 0; i < getDataset().size(); i++) {
                getDataset().get(i).resetColor();
            }
        }
    }

    public void filterDrzewaRodzajByDrzewaTyp(DrzewaTyp drzewaTyp) {
        // Scans the elements in order. The first FormElementPickerSingle keyed "drzewatypid" that
        // has rodzaj items with typid equal to the DrzewaTyp id is disabled, given those items'
        // descriptions as options, and redrawn. Example: items with typid "1","2","1" and id "1"
        // yield two options. A picker with no matching items is left as is, and the scan
        // continues.
        if(!mDataset.isEmpty()) {
            for (int i = 0; i < mDataset.size(); i++) {
                try {
                    FormAdapter fA = this;
                    // The index i walks the elements of this adapter's dataset.
                    BaseFormElement bE = fA.getValueAtIndex(i);
                    if (bE instanceof FormElementPickerSingle) {
                        FormElementPickerSingle elPicker = (FormElementPickerSingle) bE;
                        List<TextViewItem> rodzajItems = bE.getRodzajItemList();

                        if (rodzajItems != null) {
                            List<TextViewItem> filteredListItems = filterTextViewItems(rodzajItems, drzewaTyp.getDrzewaTypId());

                            if ((filteredListItems.size() > 0) && (elPicker.getForeignKey() != null) && (elPicker.getForeignKey().equals("drzewatypid"))) {
                                elPicker.setEnabled(false);
                                elPicker.setOptions(createTextViewOptionsList(filteredListItems));

                                // The loop ends once a picker has been filtered. adapterList
                                // is emptied and fills again on the next bind.
                                fA.adapterList.clear();
                                fA.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                } catch (Exception ex) {
                    // An exception at one index is printed and the loop moves to the next element.
                    // This covers a null drzewaTyp and a null list from filterTextViewItems.
                    System.out.println(ex.getMessage());
                }
            }
        }
    }

    public void filterDrzewaGatunekByDrzewaRodzaj(DrzewaRodzaj drzewaRodzaj) {
        // Mirrors filterDrzewaRodzajByDrzewaTyp. It matches the picker keyed "drzewarodzajid" and
        // compares typid with the DrzewaRodzaj id, still reading getRodzajItemList.
        if(!mDataset.isEmpty()) {
            for (int i = 0; i < mDataset.size(); i++) {
                try {
                    FormAdapter fA = this;
                    BaseFormElement bE = fA.getValueAtIndex(i);
                    if (bE instanceof FormElementPickerSingle) {
                        FormElementPickerSingle elPicker = (FormElementPickerSingle) bE;
                        List<TextViewItem> rodzajItems = bE.getRodzajItemList();

                        if (rodzajItems != null) {
                            List<TextViewItem> filteredListItems = filterTextViewItems(rodzajItems, drzewaRodzaj.getDrzewaRodzajId());

                            if (filteredListItems.size() > 0 && elPicker.getForeignKey() != null && elPicker.getForeignKey().equals("drzewarodzajid")) {
                                elPicker.setEnabled(false);
                                elPicker.setOptions(createTextViewOptionsList(filteredListItems));

                                fA.adapterList.clear();
                                fA.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                } catch (Exception ex) {
                    System.out.println(ex.getMessage());
                }
            }
        }
    }

    private List<TextViewItem> filterTextViewItems(List<TextViewItem> rodzajItems, String id) {
        List<TextViewItem> viewItemList = null;
        try {
            // Keeps items whose typid is non-null and equals id, in their original order. A null
            // id yields an empty list. If the stream throws, null is returned, and callers then
            // fail at size() inside their catch.
            viewItemList = rodzajItems.stream().filter(p -> (p.getTypid() != null) && (p.getTypid().equals(id))).collect(Collectors.toList());
        }
        catch (Exception ex) {
            System.out.println(ex.getMessage());
        }

        return viewItemList;
    }

    private List<String> createTextViewOptionsList(List<TextViewItem> textViewItemList) {
        List<String> optionsList = new ArrayList<>();
        for (TextViewItem rI : textViewItemList) {
            // Each item becomes its getOpis text in the same order; duplicates are kept.
            optionsList.add(rI.getOpis());
        }

        return optionsList;
    }
}
