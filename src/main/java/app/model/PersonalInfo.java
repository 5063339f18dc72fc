/*
 * Holds one person's details: Name, Mobile, Religion, strBloodGroup, strCNIC, Email, Gender,
 * Nationality, dtDOB, strMaritalStatus, Dom, District, City and Address. Every value except id is
 * a String kept exactly as passed in, so dtDOB is not parsed and no format or presence check is
 * made. Getters and setters read and write the public fields one to one.
 */
package app.model;

public class PersonalInfo {
    /**
     * id is not a constructor argument and stays 0 until setId is called.
     */
    public int id;
    /**
     * Field names mix prefixed lowercase forms such as strCNIC and dtDOB with capitalised ones
     * such as Name. The getters and setters follow each field's spelling, so getStrCNIC and
     * getDtDOB are the accessors to use.
     */
    public String Name,
                   Mobile,
                   Religion,
                   strBloodGroup,
                   strCNIC,
                   Email,
                   Gender,
                   Nationality,
                   dtDOB,
                   strMaritalStatus,
                   Dom,
                   District,
                   City,
                   Address;

    /**
     * Leaves all fourteen String fields null and id at 0.
     */
    public PersonalInfo() { }

    /**
     * Takes fourteen Strings in field declaration order. Because all share one type, swapping two,
     * such as city and district, still compiles and stores the values in the wrong fields.
     */
    public PersonalInfo(String name,
                        String mobile,
                        String religion,
                        String strBloodGroup,
                        String strCNIC,
                        String email,
                        String gender,
                        String nationality,
                        String dtDOB,
                        String strMaritalStatus,
                        String dom,
                        String district,
                        String city,
                        String address) {
        Name = name;
        Mobile = mobile;
        Religion = religion;
        // this. is needed for the fields whose parameter has the same name, such as strBloodGroup
        // and dtDOB; a bare assignment would leave the field null.
        this.strBloodGroup = strBloodGroup;
        this.strCNIC = strCNIC;
        Email = email;
        Gender = gender;
        Nationality = nationality;
        this.dtDOB = dtDOB;
        this.strMaritalStatus = strMaritalStatus;
        Dom = dom;
        District = district;
        City = city;
        Address = address;
    }

    public String getAddress() {
        return Address;
    }

    public String getCity() {
        return City;
    }

    public String getDistrict() {
        return District;
    }

    public String getDom() {
        return Dom;
    }

    public String getDtDOB() {
        return dtDOB;
    }

    public String getEmail() {
        return Email;
    }

    public String getGender() {
        return Gender;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getName() {
        return Name;
    }

    public String getNationality() {
        return Nationality;
    }

    public String getReligion() {
        return Religion;
    }

    public String getStrBloodGroup() {
        return strBloodGroup;
    }

    public String getStrCNIC() {
        return strCNIC;
    }

    public String getStrMaritalStatus() {
        return strMaritalStatus;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setDom(String dom) {
        Dom = dom;
    }

    public void setDtDOB(String dtDOB) {
        this.dtDOB = dtDOB;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public void setReligion(String religion) {
        Religion = religion;
    }

    public void setStrBloodGroup(String strBloodGroup) {
        this.strBloodGroup = strBloodGroup;
    }

    public void setStrCNIC(String strCNIC) {
        this.strCNIC = strCNIC;
    }

    public void setStrMaritalStatus(String strMaritalStatus) {
        this.strMaritalStatus = strMaritalStatus;
    }
}
