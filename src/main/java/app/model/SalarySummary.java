/*
 * Holds gross pay and total deductions for one month and year, and stores no net figure.
 * Subtracting Deductions from Gross, as in 50000.0 minus 7500.0 giving 42500.0, needs both boxed
 * values to be non-null.
 */
package app.model;

public class SalarySummary {
    public int id,
                Month,
                Year;
    /**
     * Gross and Deductions are boxed Doubles that may be null, while Month, Year and id default to
     * 0.
     */
    public Double  Gross,
                    Deductions;

    public SalarySummary(){}

    public SalarySummary(Double gross,
                         Double deductions,
                         int month,
                         int year)
    {
        Gross = gross;
        Deductions = deductions;
        Month = month;
        Year = year;
    }

    public Double getDeductions() {
        return Deductions;
    }

    public Double getGross() {
        return Gross;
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

    public void setDeductions(Double deductions) {
        Deductions = deductions;
    }

    public void setGross(Double gross) {
        Gross = gross;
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
