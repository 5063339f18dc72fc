/*
 * Describes the settings for one leave type: its id and name, MinServiceDays, Pay, CarriesForward,
 * Encashment, MaxLeavesAtOnce, TotalAllowedLeaves, Period, DocRequired, an AvailLimit with its
 * note, RuleText, a Description, and a TotalAvailedLeaves figure supplied by the caller. Most
 * values are strings, so number-like ones must be parsed before they can be compared with
 * TotalAvailedLeaves. The class only stores values: getters and setters read and write the public
 * fields directly, and no rule is applied here.
 */
package app.model;

public class LeavePolicy {
    /**
     * The int fields default to 0, so after the no-arg constructor a MaxLeavesAtOnce or AvailLimit
     * of 0 looks the same as an unset value.
     */
    public int id,
            Leave_Type_Id,
            MaxLeavesAtOnce,
            AvailLimit;
    /**
     * Fields that read like numbers or flags, such as MinServiceDays, TotalAllowedLeaves,
     * CarriesForward and DocRequired, are Strings. Comparing them with the int and Double fields
     * requires parsing first.
     */
    public String Leave_Type_Name,
            MinServiceDays,
            Pay,
            CarriesForward,
            Encashment,
            TotalAllowedLeaves,
            Period,
            DocRequired,
            AvailLimitNote,
            RuleText,
            Description;
    /**
     * TotalAvailedLeaves is the only Double and is boxed, so it may be null. For example, with
     * TotalAllowedLeaves "20" and TotalAvailedLeaves 4.5, a remaining balance needs "20" parsed to
     * 20.0 first, then 20.0 minus 4.5 gives 15.5.
     */
    public Double TotalAvailedLeaves;

    public LeavePolicy(){}

    /**
     * Takes fifteen arguments mixing three ints, eleven Strings and one Double, in an order that
     * differs from the field declarations. Swapped Strings, or swapped ints such as
     * maxLeavesAtOnce and availLimit, still compile, so positional calls must follow this
     * signature.
     */
    public LeavePolicy(int leave_Type_Id,
                       String leave_Type_Name,
                       String minServiceDays,
                       String pay,
                       String carriesForward,
                       String encashment,
                       int maxLeavesAtOnce,
                       String totalAllowedLeaves,
                       String period,
                       String docRequired,
                       int availLimit,
                       String availLimitNote,
                       Double totalAvailedLeaves,
                       String ruleText,
                       String description) {
        // id is not among the arguments and stays 0.
        Leave_Type_Id = leave_Type_Id;
        Leave_Type_Name = leave_Type_Name;
        MinServiceDays = minServiceDays;
        Pay = pay;
        CarriesForward = carriesForward;
        Encashment = encashment;
        MaxLeavesAtOnce = maxLeavesAtOnce;
        TotalAllowedLeaves = totalAllowedLeaves;
        Period = period;
        DocRequired = docRequired;
        AvailLimit = availLimit;
        AvailLimitNote = availLimitNote;
        TotalAvailedLeaves = totalAvailedLeaves;
        RuleText = ruleText;
        Description = description;
    }

    public int getAvailLimit() {
        return AvailLimit;
    }

    public String getAvailLimitNote() {
        return AvailLimitNote;
    }

    public String getCarriesForward() {
        return CarriesForward;
    }

    public String getDescription() {
        return Description;
    }

    public String getDocRequired() {
        return DocRequired;
    }

    public String getEncashment() {
        return Encashment;
    }

    public int getId() {
        return id;
    }

    public int getLeave_Type_Id() {
        return Leave_Type_Id;
    }

    public String getLeave_Type_Name() {
        return Leave_Type_Name;
    }

    public int getMaxLeavesAtOnce() {
        return MaxLeavesAtOnce;
    }

    public String getMinServiceDays() {
        return MinServiceDays;
    }

    public String getPay() {
        return Pay;
    }

    public String getPeriod() {
        return Period;
    }

    public String getRuleText() {
        return RuleText;
    }

    public String getTotalAllowedLeaves() {
        return TotalAllowedLeaves;
    }

    public Double getTotalAvailedLeaves() {
        return TotalAvailedLeaves;
    }

    public void setAvailLimit(int availLimit) {
        AvailLimit = availLimit;
    }

    public void setAvailLimitNote(String availLimitNote) {
        AvailLimitNote = availLimitNote;
    }

    public void setCarriesForward(String carriesForward) {
        CarriesForward = carriesForward;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDocRequired(String docRequired) {
        DocRequired = docRequired;
    }

    public void setEncashment(String encashment) {
        Encashment = encashment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeave_Type_Id(int leave_Type_Id) {
        Leave_Type_Id = leave_Type_Id;
    }

    public void setLeave_Type_Name(String leave_Type_Name) {
        Leave_Type_Name = leave_Type_Name;
    }

    public void setMaxLeavesAtOnce(int maxLeavesAtOnce) {
        MaxLeavesAtOnce = maxLeavesAtOnce;
    }

    public void setMinServiceDays(String minServiceDays) {
        MinServiceDays = minServiceDays;
    }

    public void setPay(String pay) {
        Pay = pay;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public void setRuleText(String ruleText) {
        RuleText = ruleText;
    }

    public void setTotalAllowedLeaves(String totalAllowedLeaves) {
        TotalAllowedLeaves = totalAllowedLeaves;
    }

    public void setTotalAvailedLeaves(Double totalAvailedLeaves) {
        TotalAvailedLeaves = totalAvailedLeaves;
    }
}
