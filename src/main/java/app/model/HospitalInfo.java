/*
 * Holds a Name, a HospitalName, a numeric tblHospitalID and a current financial year. With no
 * no-arg constructor, every instance needs all four values up front. Only getters are provided,
 * though the public fields can still be reassigned directly.
 */
package app.model;

public class HospitalInfo {

    public String Name;
    public int tblHospitalID;
    public String HospitalName;
    public String currentFinancialYear;

    public HospitalInfo(String name,
                        int tblHospitalID,
                        String hospitalName,
                        String currentFinancialYear) {
        Name = name;
        this.tblHospitalID = tblHospitalID;
        HospitalName = hospitalName;
        this.currentFinancialYear = currentFinancialYear;
    }

    public String getCurrentFinancialYear() {
        return currentFinancialYear;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public String getName() {
        return Name;
    }

    public int getTblHospitalID() {
        return tblHospitalID;
    }
}
