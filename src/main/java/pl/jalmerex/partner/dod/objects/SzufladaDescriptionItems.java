/*
 * Pairs a description text with an int position, both changeable after construction. Neither
 * setter checks its value, so the position can be negative and the text can be null.
 */
package pl.jalmerex.partner.dod.objects;

public class SzufladaDescriptionItems {

    private String descriptionText;
    private int descriptionPosition;

    public SzufladaDescriptionItems(String descriptionText, int descriptionPosition){
        this.descriptionText = descriptionText;
        this.descriptionPosition = descriptionPosition;
    }

    /**
     * Only the position changes; the text stays as it was.
     */
    public void setDescriptionPosition(int descriptionPosition){
        this.descriptionPosition = descriptionPosition;
    }

    public int getDescriptionPosition(){
        return descriptionPosition;
    }

    public void setDescriptionText(String description){
        this.descriptionText = description;
    }

    public String getDescriptionText(){
        return descriptionText;
    }
}
