// Stand-in for the app's payroll HTTP server, which can't be had for development or tests.
// Every answer is computed from the JSON data file (by default stubs/server/payroll-data.json);
// leave applications made through Leaves/CreateLeave are kept in memory only.
// Run from the project root: java stubs/server/payroll/stub/PayrollServer.java [port] [dataFile]
package payroll.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Each GET request is answered by looking up the path, minus its leading slash, in the route
 * table, parsing the query (the first value of a repeated name wins) and matching employeeId and
 * bankAccount to an employee before the route runs, so every endpoint, login included, fails with
 * 400 on an unknown pair. The route's result is wrapped in a StatusCode/ErrorMessage/Response
 * object: a null or empty list gives StatusCode 204 inside a 200 reply, an ApiException sets both
 * to its status, and any other runtime exception gives 500. The data tree is parsed once by the
 * nested Json class and shared by the four pool threads. Reads and writes of the leave lists
 * synchronize on the handler.
 */
public final class PayrollServer implements HttpHandler {

    private static final DateTimeFormatter ATTENDANCE_DATE =
            DateTimeFormatter.ofPattern("M/d/uuuu", Locale.US).withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter DAY_LABEL = DateTimeFormatter.ofPattern("EEE dd MMM yyyy", Locale.US);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final DateTimeFormatter LEAVE_TIME =
            DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss[.SSS]", Locale.US).withResolverStyle(ResolverStyle.STRICT);
    /** Days without an attendance record get the id (employee position + 1) * this + epoch day; data ids stay below it. */
    private static final int ABSENT_DAY_ID_BASE = 100_000;

    private final List<Map<String, Object>> employees = new ArrayList<>();
    private final Map<Long, Map<String, Object>> leaveTypes = new HashMap<>();
    private final Map<String, BiFunction<Employee, Map<String, String>, Object>> routes = new HashMap<>();

    private record Employee(int index, Map<String, Object> data) {
        Object get(String key) {
            return data.get(key);
        }
    }

    private static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, Paths.get(args.length > 1 ? args[1] : "stubs/server/payroll-data.json"));
    }

    public static HttpServer start(int port, Path dataFile) throws IOException {
        PayrollServer handler;
        try {
            handler = new PayrollServer(obj(Json.parse(Files.readString(dataFile, StandardCharsets.UTF_8))));
        } catch (RuntimeException e) {
            throw new IOException("Cannot load " + dataFile + ": " + e.getMessage(), e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", handler);
        server.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "payroll-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        System.out.println("Payroll stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    private PayrollServer(Map<String, Object> data) {
        for (Object type : list(data.get("leaveTypes"))) {
            leaveTypes.put(num(obj(type).get("Leave_Type_Id")).longValue(), obj(type));
        }
        for (Object employee : list(data.get("employees"))) {
            Map<String, Object> e = obj(employee);
            if (!(e.get("leaves") instanceof List)) {
                e.put("leaves", new ArrayList<>());
            }
            employees.add(e);
        }
        routes.put("UserAccounts/login", this::login);
        routes.put("Attendance/SingleEmpNonScheduledAttendanceSheet", this::attendance);
        routes.put("Leaves/LeavesRecord", this::leavesRecord);
        routes.put("Leaves/EmployeeLeaveTypes", this::employeeLeaveTypes);
        routes.put("Leaves/LeaveTypeDetailForEmployee", this::leaveTypeDetail);
        routes.put("Leaves/CreateLeave", this::createLeave);
        routes.put("ProfileInfo/PersonalInfo", (e, q) -> e.get("personal"));
        routes.put("ProfileInfo/OfficialInfo", (e, q) -> e.get("official"));
        routes.put("ProfileInfo/GpfInfo", (e, q) -> e.get("gpf"));
        routes.put("Payslip/PayBasicInfo", this::payBasicInfo);
        routes.put("Payslip/Allowances", (e, q) -> payRows(e, q, "allowances"));
        routes.put("Payslip/Deductions", (e, q) -> payRows(e, q, "deductions"));
        routes.put("Payslip/NetAmount", this::netAmount);
        routes.put("Payslip/NursingMess", this::nursingMess);
        routes.put("Payslip/Remarks", this::remarks);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Map<String, Object> body;
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                throw new ApiException(405, "Only GET is supported");
            }
            String path = exchange.getRequestURI().getPath();
            var route = routes.get(path.substring(1));
            if (route == null) {
                throw new ApiException(404, "No such endpoint: " + path);
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            Object payload = route.apply(employee(query), query);
            boolean empty = payload == null || payload instanceof List && ((List<?>) payload).isEmpty();
            body = empty ? envelope(204, "No content found", null) : envelope(200, null, payload);
        } catch (ApiException e) {
            status = e.status;
            body = envelope(e.status, e.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            body = envelope(500, "Internal error: " + e, null);
        }
        byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> envelope(int status, String error, Object payload) {
        return map("StatusCode", status, "ErrorMessage", error, "Response", payload);
    }

    private Employee employee(Map<String, String> query) {
        String account = required(query, "bankAccount");
        String id = required(query, "employeeId");
        for (int i = 0; i < employees.size(); i++) {
            Map<String, Object> e = employees.get(i);
            if (id.equals(e.get("employeeId")) && account.equals(e.get("bankAccount"))) {
                return new Employee(i, e);
            }
        }
        throw bad("Invalid employee id or bank account");
    }

    // ---- endpoints ----

    private Object login(Employee e, Map<String, String> q) {
        Map<String, Object> latest = null;
        for (Object month : list(e.get("pay"))) {
            Map<String, Object> p = obj(month);
            if (latest == null || monthKey(p) > monthKey(latest)) {
                latest = p;
            }
        }
        return map("Name", e.get("Name"), "tblHospitalID", e.get("tblHospitalID"), "HospitalName", e.get("HospitalName"),
                "currentFinancialYear", latest == null ? null : latest.get("Month") + "/" + latest.get("Year"));
    }

    private Object attendance(Employee e, Map<String, String> q) {
        LocalDate start = attendanceDate(q, "startDate");
        LocalDate end = attendanceDate(q, "endDate");
        if (end.isBefore(start)) {
            throw bad("endDate is before startDate");
        }
        Map<String, Map<String, Object>> byDate = new HashMap<>();
        for (Object record : list(e.get("attendance"))) {
            byDate.put(String.valueOf(obj(record).get("Date")), obj(record));
        }
        List<Object> days = new ArrayList<>();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            Map<String, Object> record = byDate.get(day.toString());
            Object id = record != null ? record.get("id")
                    : (long) (e.index() + 1) * ABSENT_DAY_ID_BASE + day.toEpochDay();
            String in = record == null ? "" : text(record.get("Time_In"));
            String out = record == null ? "" : text(record.get("Time_Out"));
            days.add(map("id", id, "Date", DAY_LABEL.format(day), "Time_In", in, "Time_Out", out,
                    "Total_Hour_s_", hoursBetween(in, out)));
        }
        return days;
    }

    private static String hoursBetween(String in, String out) {
        if (in.isEmpty() || out.isEmpty()) {
            return "";
        }
        long minutes = Duration.between(LocalTime.parse(in, CLOCK), LocalTime.parse(out, CLOCK)).toMinutes();
        if (minutes < 0) {
            minutes += 24 * 60;
        }
        return minutes / 60 + ":" + String.format("%02d", minutes % 60);
    }

    private synchronized Object leavesRecord(Employee e, Map<String, String> q) {
        List<Object> rows = new ArrayList<>();
        for (Object leave : list(e.get("leaves"))) {
            Map<String, Object> r = obj(leave);
            Map<String, Object> type = obj(leaveTypes.get(num(r.get("Leave_Type_Id")).longValue()));
            rows.add(map("id", r.get("id"), "LeaveId", r.get("LeaveId"), "Leave_Type_Name", type.get("Leave_Type_Name"),
                    "Status", r.get("Status"), "StartDate", r.get("StartDate"), "EndDate", r.get("EndDate"),
                    "LeaveDays", r.get("LeaveDays"), "Pay", type.get("Pay"), "Reason", r.get("Reason"),
                    "Remarks", r.get("Remarks"), "AppliedOn", r.get("AppliedOn"), "CreatedOn", r.get("CreatedOn")));
        }
        return rows;
    }

    private Object employeeLeaveTypes(Employee e, Map<String, String> q) {
        List<Object> rows = new ArrayList<>();
        for (Object entry : list(e.get("leaveTypes"))) {
            Map<String, Object> own = obj(entry);
            Map<String, Object> type = obj(leaveTypes.get(num(own.get("Leave_Type_Id")).longValue()));
            rows.add(map("id", own.get("id"), "Leave_Type_Id", own.get("Leave_Type_Id"),
                    "Leave_Type_Name", type.get("Leave_Type_Name")));
        }
        return rows;
    }

    private synchronized Object leaveTypeDetail(Employee e, Map<String, String> q) {
        long typeId = intParam(q, "leaveTypeId");
        Map<String, Object> own = ownLeaveType(e, typeId);
        if (own == null) {
            return null;
        }
        double availed = 0;
        for (Object leave : list(e.get("leaves"))) {
            Map<String, Object> r = obj(leave);
            if (num(r.get("Leave_Type_Id")).longValue() == typeId && !"Rejected".equalsIgnoreCase(text(r.get("Status")))) {
                availed += num(r.get("LeaveDays")).doubleValue();
            }
        }
        Map<String, Object> detail = map("id", own.get("id"));
        detail.putAll(obj(leaveTypes.get(typeId)));
        detail.put("TotalAvailedLeaves", availed);
        return detail;
    }

    private Object createLeave(Employee e, Map<String, String> q) {
        long typeId = intParam(q, "leaveTypeId");
        if (ownLeaveType(e, typeId) == null) {
            throw bad("Leave type " + typeId + " is not available to this employee");
        }
        LocalDateTime applied = leaveTime(q, "appliedDateTime");
        LocalDateTime start = leaveTime(q, "startDate");
        LocalDateTime end = leaveTime(q, "endDate");
        if (end.toLocalDate().isBefore(start.toLocalDate())) {
            throw bad("endDate is before startDate");
        }
        long days = intParam(q, "leaveDays");
        String reason = q.getOrDefault("reason", "").trim();
        if (reason.isEmpty()) {
            throw bad("A reason is required");
        }
        synchronized (this) {
            long leaveId = 0;
            long id = 0;
            for (Map<String, Object> other : employees) {
                for (Object leave : list(other.get("leaves"))) {
                    leaveId = Math.max(leaveId, num(obj(leave).get("LeaveId")).longValue());
                    id = Math.max(id, num(obj(leave).get("id")).longValue());
                }
            }
            String appliedOn = applied.toLocalDate().toString();
            list(e.get("leaves")).add(map("id", id + 1, "LeaveId", leaveId + 1, "Leave_Type_Id", typeId,
                    "Status", "Pending", "StartDate", start.toLocalDate().toString(), "EndDate", end.toLocalDate().toString(),
                    "LeaveDays", days, "Reason", reason, "Remarks", "", "AppliedOn", appliedOn, "CreatedOn", appliedOn));
            return leaveId + 1;
        }
    }

    private static Map<String, Object> ownLeaveType(Employee e, long typeId) {
        for (Object entry : list(e.get("leaveTypes"))) {
            if (num(obj(entry).get("Leave_Type_Id")).longValue() == typeId) {
                return obj(entry);
            }
        }
        return null;
    }

    private Object payBasicInfo(Employee e, Map<String, String> q) {
        Map<String, Object> pay = payMonth(e, q);
        if (pay == null) {
            return null;
        }
        Map<String, Object> personal = obj(e.get("personal"));
        Map<String, Object> official = obj(e.get("official"));
        return map("id", pay.get("id"), "FullName", e.get("Name"), "Designation", official.get("Designation"),
                "BPS", official.get("BPS"), "IDNo", official.get("IDNo"), "BankAccount", e.get("bankAccount"),
                "ServiceType", official.get("ServiceType"), "Month", pay.get("Month"), "Year", pay.get("Year"),
                "strCNIC", personal.get("strCNIC"), "Email", personal.get("Email"), "Mobile", personal.get("Mobile"),
                "GpfNo", obj(e.get("gpf")).get("GpfNo"));
    }

    private Object payRows(Employee e, Map<String, String> q, String kind) {
        Map<String, Object> pay = payMonth(e, q);
        List<Object> rows = new ArrayList<>();
        for (Object row : pay == null ? List.of() : list(pay.get(kind))) {
            Map<String, Object> copy = new LinkedHashMap<>(obj(row));
            copy.put("Month", pay.get("Month"));
            copy.put("Year", pay.get("Year"));
            rows.add(copy);
        }
        return rows;
    }

    private Object netAmount(Employee e, Map<String, String> q) {
        Map<String, Object> pay = payMonth(e, q);
        if (pay == null) {
            return null;
        }
        return map("id", pay.get("id"), "Gross", sum(pay.get("allowances")), "Deductions", sum(pay.get("deductions")),
                "Month", pay.get("Month"), "Year", pay.get("Year"));
    }

    private static double sum(Object rows) {
        double total = 0;
        for (Object row : list(rows)) {
            total += num(obj(row).get("Amount")).doubleValue();
        }
        return total;
    }

    private Object nursingMess(Employee e, Map<String, String> q) {
        Map<String, Object> pay = payMonth(e, q);
        if (pay == null || pay.get("MessDed") == null) {
            return null;
        }
        return map("id", pay.get("id"), "MessDed", pay.get("MessDed"), "Month", pay.get("Month"), "Year", pay.get("Year"));
    }

    private Object remarks(Employee e, Map<String, String> q) {
        Map<String, Object> pay = payMonth(e, q);
        if (pay == null || pay.get("MonthlyRemarks") == null && pay.get("PermanentRemarks") == null) {
            return null;
        }
        return map("id", pay.get("id"), "MonthlyRemarks", text(pay.get("MonthlyRemarks")),
                "PermanentRemarks", text(pay.get("PermanentRemarks")), "Month", pay.get("Month"), "Year", pay.get("Year"));
    }

    private static Map<String, Object> payMonth(Employee e, Map<String, String> q) {
        int month = intParam(q, "month");
        int year = intParam(q, "year");
        if (month < 1 || month > 12 || year < 1 || year > 9999) {
            throw bad("Invalid month/year: " + month + "/" + year);
        }
        for (Object entry : list(e.get("pay"))) {
            Map<String, Object> p = obj(entry);
            if (monthKey(p) == year * 12L + month) {
                return p;
            }
        }
        return null;
    }

    private static long monthKey(Map<String, Object> pay) {
        return num(pay.get("Year")).longValue() * 12 + num(pay.get("Month")).longValue();
    }

    // ---- parameters and data access ----

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.putIfAbsent(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ex) {
                throw bad("Malformed query parameter: " + pair);
            }
        }
        return params;
    }

    private static String required(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null || value.isBlank()) {
            throw bad("Missing parameter: " + name);
        }
        return value.trim();
    }

    private static int intParam(Map<String, String> q, String name) {
        return param(q, name, "a whole number", Integer::parseInt);
    }

    private static LocalDate attendanceDate(Map<String, String> q, String name) {
        return param(q, name, "MM/dd/yyyy", value -> LocalDate.parse(value, ATTENDANCE_DATE));
    }

    private static LocalDateTime leaveTime(Map<String, String> q, String name) {
        return param(q, name, "yyyy-MM-dd HH:mm:ss.SSS", value -> LocalDateTime.parse(value, LEAVE_TIME));
    }

    private static <T> T param(Map<String, String> q, String name, String expected, Function<String, T> parser) {
        String value = required(q, name);
        try {
            return parser.apply(value);
        } catch (DateTimeParseException | NumberFormatException ex) {
            throw bad("Invalid " + name + " (expected " + expected + "): " + value);
        }
    }

    private static ApiException bad(String message) {
        return new ApiException(400, message);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : Collections.emptyList();
    }

    private static Number num(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        throw new IllegalStateException("Expected a number in the data but found " + value);
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    /** Minimal JSON: objects become LinkedHashMap, arrays ArrayList, numbers Long or Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object value = p.value();
            p.skipSpace();
            if (p.i != p.s.length()) {
                throw p.error("unexpected text after the value");
            }
            return value;
        }

        private Object value() {
            skipSpace();
            switch (peek()) {
                case '{': return object();
                case '[': return array();
                case '"': return string();
                case 't': return literal("true", Boolean.TRUE);
                case 'f': return literal("false", Boolean.FALSE);
                case 'n': return literal("null", null);
                default: return number();
            }
        }

        private Map<String, Object> object() {
            Map<String, Object> m = new LinkedHashMap<>();
            if (!opened('}')) {
                do {
                    skipSpace();
                    if (peek() != '"') {
                        throw error("expected a field name");
                    }
                    String key = string();
                    skipSpace();
                    expect(':');
                    m.put(key, value());
                } while (more('}'));
            }
            return m;
        }

        private List<Object> array() {
            List<Object> list = new ArrayList<>();
            if (!opened(']')) {
                do {
                    list.add(value());
                } while (more(']'));
            }
            return list;
        }

        private boolean opened(char close) {
            i++;
            skipSpace();
            if (peek() == close) {
                i++;
                return true;
            }
            return false;
        }

        private boolean more(char close) {
            skipSpace();
            if (peek() == ',') {
                i++;
                return true;
            }
            expect(close);
            return false;
        }

        private String string() {
            StringBuilder sb = new StringBuilder();
            i++;
            while (peek() != '"') {
                if (i >= s.length()) {
                    throw error("unterminated string");
                }
                char c = s.charAt(i++);
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                char esc = peek();
                i++;
                switch (esc) {
                    case '"': case '\\': case '/': sb.append(esc); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'u':
                        try {
                            sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        } catch (RuntimeException ex) {
                            throw error("bad \\u escape");
                        }
                        i += 4;
                        break;
                    default: throw error("bad escape");
                }
            }
            i++;
            return sb.toString();
        }

        private Object number() {
            int start = i;
            while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String n = s.substring(start, i);
            try {
                if (n.contains(".") || n.contains("e") || n.contains("E")) {
                    return Double.parseDouble(n);
                }
                return Long.parseLong(n);
            } catch (NumberFormatException ex) {
                throw error("unexpected value");
            }
        }

        private Object literal(String word, Object value) {
            if (!s.startsWith(word, i)) {
                throw error("unexpected value");
            }
            i += word.length();
            return value;
        }

        private void skipSpace() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private char peek() {
            return i < s.length() ? s.charAt(i) : '\0';
        }

        private void expect(char c) {
            if (peek() != c) {
                throw error("expected '" + c + "'");
            }
            i++;
        }

        private IllegalArgumentException error(String message) {
            return new IllegalArgumentException("JSON " + message + " at offset " + i);
        }

        static String write(Object value) {
            StringBuilder sb = new StringBuilder();
            write(value, sb);
            return sb.toString();
        }

        private static void write(Object value, StringBuilder sb) {
            if (value == null || value instanceof Boolean || value instanceof Long || value instanceof Integer) {
                sb.append(value);
            } else if (value instanceof Number) {
                double d = ((Number) value).doubleValue();
                sb.append(d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d));
            } else if (value instanceof Map) {
                String sep = "{";
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    sb.append(sep);
                    writeString(String.valueOf(entry.getKey()), sb);
                    sb.append(':');
                    write(entry.getValue(), sb);
                    sep = ",";
                }
                sb.append(sep.equals("{") ? "{}" : "}");
            } else if (value instanceof List) {
                String sep = "[";
                for (Object item : (List<?>) value) {
                    sb.append(sep);
                    write(item, sb);
                    sep = ",";
                }
                sb.append(sep.equals("[") ? "[]" : "]");
            } else {
                writeString(value.toString(), sb);
            }
        }

        private static void writeString(String text, StringBuilder sb) {
            sb.append('"');
            for (char c : text.toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
