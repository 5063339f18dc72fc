/*
 * Holds one set of advance figures keyed by a GpfNo string: GpfAdv, GpfDeducted and NonRefAdv. All
 * of them are stored as strings, so any arithmetic on them needs the caller to parse them first.
 */
package app.model;

public class GpfAdvance {
    /**
     * The constructor does not set id, so it stays 0 until setId is called.
     */
    public int id;
    /**
     * Amount-like values are Strings here, so blank or non-numeric text is accepted without
     * complaint.
     */
    public String GpfNo,
            GpfAdv,
            GpfDeducted,
            NonRefAdv;
    public GpfAdvance(){}

    public GpfAdvance(String gpfNo,
                      String gpfAdv,
                      String gpfDeducted,
                      String nonRefAdv) {
        GpfNo = gpfNo;
        GpfAdv = gpfAdv;
        GpfDeducted = gpfDeducted;
        NonRefAdv = nonRefAdv;
    }

    public String getGpfAdv() {
        return GpfAdv;
    }

    public String getGpfDeducted() {
        return GpfDeducted;
    }

    public String getGpfNo() {
        return GpfNo;
    }

    public int getId() {
        return id;
    }

    public String getNonRefAdv() {
        return NonRefAdv;
    }

    public void setGpfAdv(String gpfAdv) {
        GpfAdv = gpfAdv;
    }

    public void setGpfDeducted(String gpfDeducted) {
        GpfDeducted = gpfDeducted;
    }

    public void setGpfNo(String gpfNo) {
        GpfNo = gpfNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNonRefAdv(String nonRefAdv) {
        NonRefAdv = nonRefAdv;
    }
}
