/*
 * Holds one wage line for a month and year: a Code, a WageType label and an Amount, with getters
 * and setters that read and write the public fields directly.
 */
package app.model;

public class WageItem {
    public String  Code,
                    WageType;
    /**
     * Amount is a boxed Double, so it may be null, and summing items by unboxing a null Amount
     * throws NullPointerException.
     */
    public Double  Amount;
    /**
     * id is declared with Month and Year but is not set by the five-argument constructor, so it
     * stays 0 until setId is called.
     */
    public int     Month,
                    Year,
                    id;

    public WageItem(){}

    public WageItem(String code,
                    String wageType,
                    Double amount,
                    int month,
                    int year) {
        Code = code;
        WageType = wageType;
        Amount = amount;
        Month = month;
        Year = year;
    }

    public Double getAmount() {
        return Amount;
    }

    public String getCode() {
        return Code;
    }

    public int getId() {
        return id;
    }

    public int getMonth() {
        return Month;
    }

    public String getWageType() {
        return WageType;
    }

    public int getYear() {
        return Year;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setWageType(String wageType) {
        WageType = wageType;
    }

    public void setYear(int year) {
        Year = year;
    }
}
