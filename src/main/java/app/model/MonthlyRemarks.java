/*
 * Holds two remark texts, MonthlyRemarks and PermanentRemarks, for a month and year, stored as
 * given with plain getters and setters.
 */
package app.model;

public class MonthlyRemarks {
    /**
     * These ints default to 0. The constructor sets Month and Year but not id.
     */
    public int id,
                Month,
                Year;
    /**
     * The field MonthlyRemarks has the same name as the class. Java allows this, and inside the
     * class the bare name used as a value refers to the field, as in the constructor and setter.
     */
    public String MonthlyRemarks,
                   PermanentRemarks;

    public MonthlyRemarks(){}

    public MonthlyRemarks(String monthlyRemarks,
                          String permanentRemarks,
                          int month,
                          int year)
    {
        MonthlyRemarks = monthlyRemarks;
        PermanentRemarks = permanentRemarks;
        Month = month;
        Year = year;
    }

    public int getId() {
        return id;
    }

    public int getMonth() {
        return Month;
    }

    public String getMonthlyRemarks() {
        return MonthlyRemarks;
    }

    public String getPermanentRemarks() {
        return PermanentRemarks;
    }

    public int getYear() {
        return Year;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setMonthlyRemarks(String monthlyRemarks) {
        MonthlyRemarks = monthlyRemarks;
    }

    public void setPermanentRemarks(String permanentRemarks) {
        PermanentRemarks = permanentRemarks;
    }

    public void setYear(int year) {
        Year = year;
    }
}
