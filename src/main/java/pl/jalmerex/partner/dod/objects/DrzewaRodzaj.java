/*
 * Mutable record for a DrzewaRodzaj entry: its id, an opis text, and the drzewaTypId that links it
 * to a DrzewaTyp by matching string value. Accessors store and return fields as is, with no
 * validation.
 */
package pl.jalmerex.partner.dod.objects;

public class DrzewaRodzaj {

    private String drzewaRodzajId;
    private String opis;
    private String drzewaTypId;

    /**
     * All fields stay null until set.
     */
    public DrzewaRodzaj(){
    }

    public DrzewaRodzaj(String drzewaRodzajId, String opis, String drzewaTypId){
        this.drzewaRodzajId = drzewaRodzajId;
        this.opis = opis;
        this.drzewaTypId = drzewaTypId;
    }

    public void setDrzewaRodzajId(String drzewaRodzajId) { this.drzewaRodzajId = drzewaRodzajId; }

    public String getDrzewaRodzajId() { return drzewaRodzajId; }

    public void setOpis(String opis) { this.opis = opis; }

    public String getOpis() { return opis; }

    public void setDrzewaTypId(String drzewaTypId) { this.drzewaTypId = drzewaTypId; }

    public String getDrzewaTypId() { return drzewaTypId; }
}
