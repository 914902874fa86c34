/*
 * Mutable record pairing a drzewaTypId with its opis text. Other records refer to it by this id
 * string.
 */
package pl.jalmerex.partner.dod.objects;

public class DrzewaTyp {

    private String drzewaTypId;
    private String opis;

    public DrzewaTyp(){ }

    public DrzewaTyp(String drzewaTypId, String opis){
        this.drzewaTypId = drzewaTypId;
        this.opis = opis;
    }

    public void setDrzewaTypId(String drzewaTypId) { this.drzewaTypId = drzewaTypId; }

    public String getDrzewaTypId() { return drzewaTypId; }

    public void setOpis(String opis) { this.opis = opis; }

    public String getOpis() { return opis; }
}
