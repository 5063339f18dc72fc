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

import g.b_2;
import g.j0.d_2;
import g.j0.p;

public interface ApiService {
    @d_2("UserAccounts/login")
    b_2<LoginResponse> login(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId
    );

    @d_2("Attendance/SingleEmpNonScheduledAttendanceSheet")
    b_2<AttendanceResponse> getAttendanceSheet(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId,
            @p("startDate") String startDate,
            @p("endDate") String endDate
    );

    @d_2("Leaves/LeavesRecord")
    b_2<LeavesRecordResponse> getLeavesRecord(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId
    );

    @d_2("Leaves/EmployeeLeaveTypes")
    b_2<LeaveTypesResponse> getEmployeeLeaveTypes(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId
    );

    @d_2("Leaves/LeaveTypeDetailForEmployee")
    b_2<LeaveTypeDetailResponse> getLeaveTypeDetail(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId,
            @p("leaveTypeId") int leaveTypeId
    );

    @d_2("Leaves/CreateLeave")
    b_2<CreateLeaveResponse> createLeave(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId,
            @p("leaveTypeId") int leaveTypeId,
            @p("appliedDateTime") String appliedDateTime,
            @p("startDate") String startDate,
            @p("endDate") String endDate,
            @p("leaveDays") int leaveDays,
            @p("reason") String reason
    );

    @d_2("ProfileInfo/PersonalInfo")
    b_2<PersonalInfoResponse> getPersonalInfo(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId
    );

    @d_2("ProfileInfo/OfficialInfo")
    b_2<OfficialInfoResponse> getOfficialInfo(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId
    );

    @d_2("ProfileInfo/GpfInfo")
    b_2<GpfInfoResponse> getGpfInfo(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId
    );

    @d_2("Payslip/NetAmount")
    b_2<NetAmountResponse> getNetAmount(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId,
            @p("month") String month,
            @p("year") String year
    );

    @d_2("Payslip/Allowances")
    b_2<AllowancesResponse> getAllowances(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId,
            @p("month") String month,
            @p("year") String year
    );

    @d_2("Payslip/NursingMess")
    b_2<NursingMessResponse> getNursingMess(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId,
            @p("month") String month,
            @p("year") String year
    );

    @d_2("Payslip/PayBasicInfo")
    b_2<PayBasicInfoResponse> getPayBasicInfo(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId,
            @p("month") String month,
            @p("year") String year
    );

    @d_2("Payslip/Deductions")
    b_2<DeductionsResponse> getDeductions(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId,
            @p("month") String month,
            @p("year") String year
    );

    @d_2("Payslip/Remarks")
    b_2<RemarksResponse> getRemarks(
            @p("bankAccount") String bankAccount,
            @p("employeeId") String employeeId,
            @p("month") String month,
            @p("year") String year
    );
}
