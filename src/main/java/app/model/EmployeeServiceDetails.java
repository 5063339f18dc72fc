/*
 * Holds an employee's service and banking details: bank name, branch code and account, NTN,
 * designation, BPS, service type and category, department, component name, and three dates. Every
 * value except id is a String, including the dates and LengthOfService, so nothing is parsed,
 * compared or derived here. LengthOfService is stored as given, not computed from DateOfJoining.
 * Getters and setters read and write the public fields one to one.
 */
package app.model;

public class EmployeeServiceDetails {
    /**
     * id is primitive, so it defaults to 0, and neither constructor sets it.
     */
    public int id;
    /**
     * IDNo is not a constructor argument, so after the fourteen-argument constructor it stays null
     * until setIDNo is called or the field is written.
     */
    public String IDNo,
                   BankName,
                   BranchCode,
                   BankAccount,
                   NTN,
                   Designation,
                   BPS,
                   ServiceType,
                   DateOfBirth,
                   DateOfJoining,
                   DateOfSuperannuation,
                   LengthOfService,
                   ServiceCategory,
                   Department,
                   ComponentName;

    /**
     * Leaves every String field null and id at 0, and callers fill the object through the setters
     * or public fields.
     */
    public EmployeeServiceDetails(){}

    /**
     * All fourteen arguments are Strings, so the compiler cannot catch two swapped arguments such
     * as dateOfBirth and dateOfJoining. Callers must follow this exact order.
     */
    public EmployeeServiceDetails(String bankName,
                                  String branchCode,
                                  String bankAccount,
                                  String NTN,
                                  String designation,
                                  String BPS,
                                  String serviceType,
                                  String dateOfBirth,
                                  String dateOfJoining,
                                  String dateOfSuperannuation,
                                  String lengthOfService,
                                  String serviceCategory,
                                  String department,
                                  String componentName) {
        BankName = bankName;
        BranchCode = branchCode;
        BankAccount = bankAccount;
        // this. is needed for NTN and BPS because the parameters share the field names; a bare NTN
        // = NTN would only reassign the parameter.
        this.NTN = NTN;
        Designation = designation;
        this.BPS = BPS;
        ServiceType = serviceType;
        DateOfBirth = dateOfBirth;
        DateOfJoining = dateOfJoining;
        // The value is copied as given, and no check relates it to DateOfBirth or DateOfJoining.
        DateOfSuperannuation = dateOfSuperannuation;
        LengthOfService = lengthOfService;
        ServiceCategory = serviceCategory;
        Department = department;
        ComponentName = componentName;
    }

    public String getBPS() {
        return BPS;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBranchCode() {
        return BranchCode;
    }

    public String getComponentName() {
        return ComponentName;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public String getDateOfJoining() {
        return DateOfJoining;
    }

    public String getDateOfSuperannuation() {
        return DateOfSuperannuation;
    }

    public String getDepartment() {
        return Department;
    }

    public String getDesignation() {
        return Designation;
    }

    /**
     * Returns null on objects built by either constructor unless setIDNo has been called or the
     * field has been written.
     */
    public String getIDNo() {
        return IDNo;
    }

    public int getId() {
        return id;
    }

    public String getLengthOfService() {
        return LengthOfService;
    }

    public String getNTN() {
        return NTN;
    }

    public String getServiceCategory() {
        return ServiceCategory;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setBPS(String BPS) {
        this.BPS = BPS;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        BranchCode = branchCode;
    }

    public void setComponentName(String componentName) {
        ComponentName = componentName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public void setDateOfJoining(String dateOfJoining) {
        DateOfJoining = dateOfJoining;
    }

    public void setDateOfSuperannuation(String dateOfSuperannuation) {
        DateOfSuperannuation = dateOfSuperannuation;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public void setIDNo(String IDNo) {
        this.IDNo = IDNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLengthOfService(String lengthOfService) {
        LengthOfService = lengthOfService;
    }

    public void setNTN(String NTN) {
        this.NTN = NTN;
    }

    public void setServiceCategory(String serviceCategory) {
        ServiceCategory = serviceCategory;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }
}
