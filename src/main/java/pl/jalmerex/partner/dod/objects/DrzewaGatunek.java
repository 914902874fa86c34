/*
 * Mutable record for a DrzewaGatunek entry: its own id, an opis text, and the drzewaTypId and
 * drzewaRodzajId it refers to. The links to DrzewaTyp and DrzewaRodzaj are plain string ids
 * matched by value, not object references. No setter validates input, so any field may be null or
 * empty.
 */
package pl.jalmerex.partner.dod.objects;

public class DrzewaGatunek {

    private String drzewaGatunekId;
    private String opis;
    private String drzewaTypId;
    private String drzewaRodzajId;

    /**
     * Leaves every field null until the setters are called.
     */
    public DrzewaGatunek(){
    }

    public DrzewaGatunek(String drzewaGatunekId, String opis, String drzewaTypId, String drzewaRodzajId){
        this.drzewaGatunekId = drzewaGatunekId;
        this.opis = opis;
        this.drzewaTypId = drzewaTypId;
        this.drzewaRodzajId = drzewaRodzajId;
    }

    public String getDrzewaGatunekId() {
        return drzewaGatunekId;
    }

    public void setDrzewaGatunekId(String drzewaGatunekId) {
        this.drzewaGatunekId = drzewaGatunekId;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public String getDrzewaTypId() {
        return drzewaTypId;
    }

    public void setDrzewaTypId(String drzewaTypId) {
        this.drzewaTypId = drzewaTypId;
    }

    public String getDrzewaRodzajId() {
        return drzewaRodzajId;
    }

    public void setDrzewaRodzajId(String drzewaRodzajId) {
        this.drzewaRodzajId = drzewaRodzajId;
    }
}
