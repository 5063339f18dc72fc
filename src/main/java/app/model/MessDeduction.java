/*
 * Holds one MessDed amount for a given month and year, with getters and setters that read and
 * write the public fields directly.
 */
package app.model;

public class MessDeduction {
    public int id,
                Month,
                Year;
    /**
     * MessDed is a boxed Double, so it may be null, and unboxing it then throws
     * NullPointerException. Month, Year and id default to 0.
     */
    public Double MessDed;

    public MessDeduction(){}

    public MessDeduction(Double messDed,
                         int month,
                         int year)
    {
        MessDed = messDed;
        Month = month;
        Year = year;
    }

    public int getId() {
        return id;
    }

    public Double getMessDed() {
        return MessDed;
    }

    public int getMonth() {
        return Month;
    }

    public int getYear() {
        return Year;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessDed(Double messDed) {
        MessDed = messDed;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setYear(int year) {
        Year = year;
    }
}
