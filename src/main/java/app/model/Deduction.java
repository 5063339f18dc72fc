/*
 * Holds one named deduction amount for a month and year, as a plain mutable record whose getters
 * and setters read and write the public fields directly.
 */
package app.model;

public class Deduction {
    /**
     * These are primitive ints, so the no-arg constructor leaves them at 0. The four-argument
     * constructor sets Month and Year but leaves id at 0.
     */
    public int id,
                Month,
                Year;
    public String Deduction;
    /**
     * Amount is a boxed Double, so it may be null, and unboxing a null value throws
     * NullPointerException.
     */
    public Double  Amount;

    public Deduction(){}

    public Deduction(String deduction,
                     Double amount,
                     int month,
                     int year
    ) {
        Deduction = deduction;
        Amount = amount;
        Month = month;
        Year = year;
    }

    public Double getAmount() {
        return Amount;
    }

    public String getDeduction() {
        return Deduction;
    }

    public int getId() {
        return id;
    }

    public int getMonth() {
        return Month;
    }

    public int getYear() {
        return Year;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public void setDeduction(String deduction) {
        Deduction = deduction;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setYear(int year) {
        Year = year;
    }
}
