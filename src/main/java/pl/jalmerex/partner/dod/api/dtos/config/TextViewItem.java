/*
 * Holds one displayable item keyed either by a string id or by an integer serial, depending on
 * which constructor was used; the other key stays null.
 */
package pl.jalmerex.partner.dod.api.dtos.config;

public class TextViewItem {
    private String id;
    private Integer serial;
    private String opis;
    private String typid;
    private String reference;


    /**
     * Leaves serial null, so getSerial then returns null.
     */
    public TextViewItem(String id, String opis, String typid, String reference) {
        this.id = id;
        this.opis = opis;
        this.typid = typid;
        this.reference = reference;
    }

    /**
     * Leaves id null. serial has no setter, so it stays fixed once set here.
     */
    public TextViewItem(Integer serial, String opis, String typid, String reference) {
        this.serial = serial;
        this.opis = opis;
        this.typid = typid;
        this.reference = reference;
    }

    public String getId() {
        return id;
    }

    public Integer getSerial() {
        return serial;
    }

    public String getOpis() {
        return opis;
    }

    public String getTypid() {
        return typid;
    }

    public String getReference() {
        return reference;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public void setTypid(String typid) {
        this.typid = typid;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public String toString() {
        // serial is left out, so an item built with the serial constructor prints id='null'.
        return "TextViewItem{" +
                "id='" + id + '\'' +
                ", opis='" + opis + '\'' +
                ", typid='" + typid + '\'' +
                ", reference='" + reference + '\'' +
                '}';
    }
}
