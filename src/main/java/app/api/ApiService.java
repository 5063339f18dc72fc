/*
 * Declares the payroll server's HTTP endpoints for Retrofit, which builds the implementation
 * returned by ApiClient.createApi. Every method is a GET whose path resolves against the client's
 * base URL and whose arguments go into the query string, URL-encoded by Retrofit. Each method
 * returns an unexecuted Call that the caller runs with execute or enqueue. Every endpoint takes
 * the bankAccount and employeeId pair, and Gson decodes the JSON reply into the matching response
 * class.
 */
package app.api;

import app.response.AllowancesResponse;
import app.response.AttendanceResponse;
import app.response.CreateLeaveResponse;
import app.response.DeductionsResponse;
import app.response.GpfInfoResponse;
import app.response.LeaveTypeDetailResponse;
import app.response.LeaveTypesResponse;
import app.response.LeavesRecordResponse;
import app.response.LoginResponse;
import app.response.NetAmountResponse;
import app.response.NursingMessResponse;
import app.response.OfficialInfoResponse;
import app.response.PayBasicInfoResponse;
import app.response.PersonalInfoResponse;
import app.response.RemarksResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The HospitalInfo comes back in LoginResponse.Response, and the bankAccount and employeeId
     * sent here are the same pair that every other endpoint takes.
     */
    @GET("UserAccounts/login")
    Call<LoginResponse> login(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId
    );

    /**
     * startDate and endDate are sent as plain strings, so their format must match what the server
     * expects, because nothing here checks or converts them.
     */
    @GET("Attendance/SingleEmpNonScheduledAttendanceSheet")
    Call<AttendanceResponse> getAttendanceSheet(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    @GET("Leaves/LeavesRecord")
    Call<LeavesRecordResponse> getLeavesRecord(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId
    );

    @GET("Leaves/EmployeeLeaveTypes")
    Call<LeaveTypesResponse> getEmployeeLeaveTypes(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId
    );

    /**
     * leaveTypeId is an int and so is always sent, whereas Retrofit drops a query parameter whose
     * String argument is null.
     */
    @GET("Leaves/LeaveTypeDetailForEmployee")
    Call<LeaveTypeDetailResponse> getLeaveTypeDetail(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId,
            @Query("leaveTypeId") int leaveTypeId
    );

    /**
     * All eight leave fields, including the free-text reason, travel as query parameters on a GET,
     * so Retrofit percent-encodes the spaces and symbols in them. The result comes back as a bare
     * int in CreateLeaveResponse.Response.
     */
    @GET("Leaves/CreateLeave")
    Call<CreateLeaveResponse> createLeave(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId,
            @Query("leaveTypeId") int leaveTypeId,
            @Query("appliedDateTime") String appliedDateTime,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("leaveDays") int leaveDays,
            @Query("reason") String reason
    );

    @GET("ProfileInfo/PersonalInfo")
    Call<PersonalInfoResponse> getPersonalInfo(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId
    );

    @GET("ProfileInfo/OfficialInfo")
    Call<OfficialInfoResponse> getOfficialInfo(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId
    );

    @GET("ProfileInfo/GpfInfo")
    Call<GpfInfoResponse> getGpfInfo(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId
    );

    /**
     * All six Payslip endpoints take the same four parameters and pick one pay period by month and
     * year, both sent as strings, so the data for one period takes one call per endpoint.
     */
    @GET("Payslip/NetAmount")
    Call<NetAmountResponse> getNetAmount(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId,
            @Query("month") String month,
            @Query("year") String year
    );

    @GET("Payslip/Allowances")
    Call<AllowancesResponse> getAllowances(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId,
            @Query("month") String month,
            @Query("year") String year
    );

    @GET("Payslip/NursingMess")
    Call<NursingMessResponse> getNursingMess(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId,
            @Query("month") String month,
            @Query("year") String year
    );

    @GET("Payslip/PayBasicInfo")
    Call<PayBasicInfoResponse> getPayBasicInfo(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId,
            @Query("month") String month,
            @Query("year") String year
    );

    @GET("Payslip/Deductions")
    Call<DeductionsResponse> getDeductions(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId,
            @Query("month") String month,
            @Query("year") String year
    );

    @GET("Payslip/Remarks")
    Call<RemarksResponse> getRemarks(
            @Query("bankAccount") String bankAccount,
            @Query("employeeId") String employeeId,
            @Query("month") String month,
            @Query("year") String year
    );
}
