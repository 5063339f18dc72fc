/*
 * Holds an employee's profile data for a given month and year: name, designation, identifiers,
 * bank account, service type and contact details. All values except id, Month and Year are strings
 * kept exactly as passed in, with no validation or formatting. Each getter and setter reads or
 * writes one public field directly, so callers can also work with the fields themselves.
 */
package app.model;

public class EmployeeProfile {
    /**
     * id is not a constructor argument and stays 0 until setId is called.
     */
    public int id;
    public String FullName,
                   Designation,
                   BPS,
                   IDNo,
                   BankAccount,
                   ServiceType,
                   strCNIC,
                   Mobile,
                   Email,
                   GpfNo;
    /**
     * Month and Year are primitive ints, so an object built with the no-arg constructor reports 0
     * for both rather than null.
     */
    public int Month,
                Year;

    public EmployeeProfile(){}

    /**
     * The arguments are not in field declaration order: month and year come between serviceType
     * and strCNIC, and email comes before mobile. Positional calls must follow this signature,
     * because swapped strings still compile.
     */
    public EmployeeProfile(String fullName,
                           String designation,
                           String BPS,
                           String IDNo,
                           String bankAccount,
                           String serviceType,
                           int month,
                           int year,
                           String strCNIC,
                           String email,
                           String mobile,
                           String gpfNo)
    {
        FullName = fullName;
        Designation = designation;
        // this. is needed where a parameter has the same name as its field, as with BPS, IDNo and
        // strCNIC. Without it the assignment would only set the parameter to itself.
        this.BPS = BPS;
        this.IDNo = IDNo;
        BankAccount = bankAccount;
        ServiceType = serviceType;
        Month = month;
        Year = year;
        this.strCNIC = strCNIC;
        Email = email;
        Mobile = mobile;
        GpfNo = gpfNo;
    }

    public String getBPS() {
        return BPS;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public String getGpfNo() {
        return GpfNo;
    }

    public String getIDNo() {
        return IDNo;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return Mobile;
    }

    public int getMonth() {
        return Month;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public String getStrCNIC() {
        return strCNIC;
    }

    public int getYear() {
        return Year;
    }

    public void setBPS(String BPS) {
        this.BPS = BPS;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setGpfNo(String gpfNo) {
        GpfNo = gpfNo;
    }

    public void setIDNo(String IDNo) {
        this.IDNo = IDNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    public void setStrCNIC(String strCNIC) {
        this.strCNIC = strCNIC;
    }

    public void setYear(int year) {
        Year = year;
    }
}
