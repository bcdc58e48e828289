/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Accounts and set-up: sign-up, login (password and social), user details, password reset by
 * mailed token, logout, profile, the instrument catalogue and a user's instruments, the practice
 * goal, the app version, feedback mail and the dashboard's notification counts.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

class AccountEndpoints {

    static final String[] WEEK_DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    static final String FEEDBACK_ADDRESS = "feedback@stand-in.invalid";
    /** Practice time a day of the default goal: 30 minutes. */
    static final long DEFAULT_GOAL_SECONDS = 30 * 60;
    /** The app opens reset links of this form (SplashActivity reads the token as the 2nd parameter). */
    static final String RESET_LINK = "http://www.sample-app.example/forgotpassword";

    private static final SecureRandom RANDOM = new SecureRandom();

    private final MemoryStore mStore;

    AccountEndpoints(MemoryStore store) {
        mStore = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("POST signup", this::signup);
        routes.put("POST login", this::login);
        routes.put("POST loginWithSocialMediaV1", this::loginWithSocialMedia);
        routes.put("POST userDetailsById", this::userDetailsById);
        routes.put("POST forgetPasswordAction", this::forgetPasswordAction);
        routes.put("POST logOut", this::logOut);
        routes.put("POST getUserProfile", this::getUserProfile);
        routes.put("POST saveUserProfile", this::saveUserProfile);
        routes.put("GET getInstrumentList", this::getInstrumentList);
        routes.put("GET getUserInstrumentList", this::getUserInstrumentList);
        routes.put("POST saveUserInstrument", this::saveUserInstrument);
        routes.put("POST saveUserGoal", this::saveUserGoal);
        routes.put("GET getUserGoalDetail", this::getUserGoalDetail);
        routes.put("GET getVersion", this::getVersion);
        routes.put("POST feedbackMail", this::feedbackMail);
        routes.put("GET getNotificationCount", this::getNotificationCount);
    }

    /**
     * The user id of an IdModel-like body: "userId", else "id".
     */
    static long userIdOf(ApiRequest request) {
        long userId = request.lng("userId");
        return userId != 0 ? userId : request.lng("id");
    }

    private JsonObject signup(ApiRequest request) {
        String email = request.str("email").trim();
        String password = request.str("password");
        if (email.isEmpty() || password.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "Email and password are required");
        }
        if (mStore.userByEmail(email) != null) {
            return Reply.fail(Reply.CONFLICT, "This email is already registered");
        }
        JsonObject user = newUser(mStore, request.str("fname").trim(), request.str("lname").trim(), email);
        user.addProperty("password", password);
        user.addProperty("deviceToken", request.str("deviceToken"));
        user.addProperty("utcOffset", request.lng("utcOffset"));
        return Reply.ok("Registration successful, please log in", mStore.userView(user));
    }

    /**
     * Creates a user without password and user type; both are set later (sign-up, instruments).
     */
    static JsonObject newUser(MemoryStore store, String firstName, String lastName, String email) {
        JsonObject user = Json.of("fname", firstName, "lname", lastName, "name", (firstName + " " + lastName).trim(),
                "email", email, "password", "", "userType", "", "institution", "", "deviceToken", "",
                "socialId", "", "socialMediaType", "", "createdOn", Dates.server(Dates.utcNow()));
        Json.putFlag(user, "setupUserGoal", false);
        store.table("users").insert(user);
        user.addProperty("userUniqueId", String.format("U%06d", Json.lng(user, "id")));
        return user;
    }

    /**
     * Issues a password token for the user and returns the link that carries it, in the form the
     * app's SplashActivity reads (the token is the second query parameter).
     */
    static String newPasswordLink(MemoryStore store, JsonObject user) {
        byte[] random = new byte[16];
        RANDOM.nextBytes(random);
        StringBuilder token = new StringBuilder();
        for (byte b : random) token.append(String.format("%02x", b));
        store.putResetToken(token.toString(), Json.lng(user, "id"));
        return RESET_LINK + "?email=" + URLEncoder.encode(Json.str(user, "email"), StandardCharsets.UTF_8)
                + "&token=" + token;
    }

    private JsonObject login(ApiRequest request) {
        JsonObject user = mStore.userByEmail(request.str("email"));
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "No account is registered with this email");
        }
        String password = request.str("password");
        if (password.isEmpty() || !password.equals(Json.str(user, "password"))) {
            return Reply.fail(Reply.UNAUTHORIZED, "Incorrect password");
        }
        user.addProperty("deviceToken", request.str("deviceToken"));
        user.addProperty("utcOffset", request.lng("utcOffset"));
        return Reply.ok("Login successful", mStore.userView(user));
    }

    /**
     * Finds the user by social id; a first social login attaches the id to the account with the
     * same email, or creates an account.
     */
    private JsonObject loginWithSocialMedia(ApiRequest request) {
        String socialId = request.str("socialId");
        String socialMediaType = request.str("socialMediaType");
        if (socialId.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "Social account id is missing");
        }
        JsonObject user = mStore.table("users").first(u -> socialId.equals(Json.str(u, "socialId"))
                && socialMediaType.equals(Json.str(u, "socialMediaType")));
        String message = "Login successful";
        if (user == null) {
            user = mStore.userByEmail(request.str("email"));
            if (user == null) {
                user = newUser(mStore, request.str("fname").trim(), request.str("lname").trim(), request.str("email").trim());
                message = "Account created, login successful";
            }
            user.addProperty("socialId", socialId);
            user.addProperty("socialMediaType", socialMediaType);
        }
        user.addProperty("deviceToken", request.str("deviceToken"));
        user.addProperty("utcOffset", request.lng("utcOffset"));
        return Reply.ok(message, mStore.userView(user));
    }

    private JsonObject userDetailsById(ApiRequest request) {
        JsonObject user = mStore.user(userIdOf(request));
        if (user == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        return Reply.ok("User details", mStore.userView(user));
    }

    /**
     * {email}: issues a reset token and mails the link. {password, token}: checks the token this
     * backend issued and sets the password.
     */
    private JsonObject forgetPasswordAction(ApiRequest request) {
        String token = request.str("token");
        if (!token.isEmpty() || request.has("password")) {
            String password = request.str("password");
            if (password.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "Please enter a new password");
            Long userId = token.isEmpty() ? null : mStore.takeResetToken(token);
            JsonObject user = userId == null ? null : mStore.user(userId);
            if (user == null) return Reply.fail(Reply.UNAUTHORIZED, "This password reset link is invalid or has already been used");
            user.addProperty("password", password);
            return Reply.ok("Your password has been changed, please log in");
        }
        String email = request.str("email").trim();
        JsonObject user = mStore.userByEmail(email);
        if (user == null) return Reply.fail(Reply.NOT_FOUND, "No account is registered with this email");
        String link = newPasswordLink(mStore, user);
        mStore.sendMail(Json.str(user, "email"), "Reset your password",
                "Hello " + Json.str(user, "name") + ",\nopen this link on your device to choose a new password:\n" + link);
        return Reply.ok("A password reset link has been sent to " + Json.str(user, "email"));
    }

    private JsonObject logOut(ApiRequest request) {
        JsonObject user = mStore.user(userIdOf(request));
        if (user == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        user.addProperty("deviceToken", "");
        return Reply.ok("Logged out successfully");
    }

    private JsonObject getUserProfile(ApiRequest request) {
        JsonObject user = mStore.user(userIdOf(request));
        if (user == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        return Reply.ok("User profile", mStore.userView(user));
    }

    private JsonObject saveUserProfile(ApiRequest request) {
        JsonObject user = mStore.user(userIdOf(request));
        if (user == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        for (String key : new String[]{"fname", "lname", "institution"}) {
            if (request.has(key)) user.addProperty(key, request.str(key).trim());
        }
        user.addProperty("name", (Json.str(user, "fname") + " " + Json.str(user, "lname")).trim());
        return Reply.ok("Profile saved successfully", mStore.userView(user));
    }

    private JsonObject getInstrumentList(ApiRequest request) {
        return Reply.list("Instrument list", mStore.table("instruments").all());
    }

    private JsonObject getUserInstrumentList(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        JsonObject pkt = new JsonObject();
        pkt.add("userInstrumentsList", Json.arrayOf(mStore.userInstruments(userId)));
        return Reply.ok("User instruments", pkt);
    }

    /**
     * Adds, updates and removes the user's instruments and sets the user type. Items sent as deleted
     * (id -1 or the deleted flag) remove the saved row named by userInstrumentId.
     */
    private JsonObject saveUserInstrument(ApiRequest request) {
        long userId = request.lng("userId");
        JsonObject user = mStore.user(userId);
        if (user == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        Table rows = mStore.table("userInstruments");
        // Removals first, so an instrument removed and added again in one save is kept.
        for (JsonElement element : Json.array(request.body(), "list")) {
            if (!element.isJsonObject()) continue;
            JsonObject item = element.getAsJsonObject();
            long userInstrumentId = Json.lng(item, "userInstrumentId");
            JsonObject saved = userInstrumentId > 0 ? rows.get(userInstrumentId) : null;
            if ((Json.flag(item, "deleted") || Json.lng(item, "id") == -1)
                    && saved != null && Json.lng(saved, "userId") == userId) {
                rows.remove(userInstrumentId);
            }
        }
        for (JsonElement element : Json.array(request.body(), "list")) {
            if (!element.isJsonObject()) continue;
            JsonObject item = element.getAsJsonObject();
            if (Json.flag(item, "deleted") || Json.lng(item, "id") == -1) continue;
            long userInstrumentId = Json.lng(item, "userInstrumentId");
            JsonObject saved = userInstrumentId > 0 ? rows.get(userInstrumentId) : null;
            if (saved != null && Json.lng(saved, "userId") != userId) saved = null;
            long instrumentId = Json.lng(item, "id");
            JsonObject instrument = mStore.table("instruments").get(instrumentId);
            if (saved == null) {
                if (instrument == null) return Reply.fail(Reply.BAD_REQUEST, "Unknown instrument " + instrumentId);
                saved = rows.first(r -> Json.lng(r, "userId") == userId && Json.lng(r, "instrumentId") == instrumentId);
            }
            if (saved == null) {
                saved = rows.insert(Json.of("userId", userId, "instrumentId", instrumentId,
                        "name", Json.str(instrument, "name"), "otherValue", Json.str(instrument, "otherValue")));
            } else if (instrument != null && Json.lng(saved, "instrumentId") != instrumentId) {
                // An edit that picked another instrument for a saved row.
                saved.addProperty("instrumentId", instrumentId);
                saved.addProperty("name", Json.str(instrument, "name"));
                saved.addProperty("otherValue", Json.str(instrument, "otherValue"));
            }
            Json.putFlag(saved, "teaching", Json.flag(item, "teaching"));
        }
        String userType = request.str("userType");
        if (!userType.isEmpty()) user.addProperty("userType", userType);
        JsonObject pkt = new JsonObject();
        pkt.add("userInstrumentsList", Json.arrayOf(mStore.userInstruments(userId)));
        return Reply.ok("Instruments saved successfully", pkt);
    }

    private JsonObject saveUserGoal(ApiRequest request) {
        long userId = request.lng("userId");
        JsonObject user = mStore.user(userId);
        if (user == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        // The default goal ("D") is the server's: every day, DEFAULT_GOAL_SECONDS a day.
        boolean isDefault = "D".equalsIgnoreCase(request.str("goalType"));
        if (!isDefault && request.lng("practiceTime") <= 0) return Reply.fail(Reply.BAD_REQUEST, "Please set a practice time");
        Table goals = mStore.table("goals");
        JsonObject goal = goals.first(g -> Json.lng(g, "userId") == userId);
        if (goal == null) {
            goal = goals.insert(Json.of("userId", userId, "createdOn",
                    Dates.serverDate(Dates.localNow(Json.lng(user, "utcOffset")).toLocalDate())));
        }
        goal.addProperty("goalType", request.str("goalType"));
        goal.addProperty("startDate", request.str("startDate"));
        goal.addProperty("repeatType", isDefault ? "Daily" : request.str("repeatType"));
        goal.addProperty("repeatInterval", isDefault ? 1 : Math.max(1, request.integer("repeatInterval")));
        goal.addProperty("practiceTime", isDefault ? DEFAULT_GOAL_SECONDS : request.lng("practiceTime"));
        for (String day : WEEK_DAYS) {
            goal.addProperty("repeatOn" + day, isDefault || request.bool("repeatOn" + day));
        }
        Json.putFlag(user, "setupUserGoal", true);
        return Reply.ok("Goal saved successfully", goal.deepCopy());
    }

    private JsonObject getUserGoalDetail(ApiRequest request) {
        long userId = request.lng("userId");
        JsonObject goal = mStore.table("goals").first(g -> Json.lng(g, "userId") == userId);
        if (goal == null) return Reply.fail(Reply.NOT_FOUND, "No goal has been set yet");
        return Reply.ok("Goal details", goal.deepCopy());
    }

    private JsonObject getVersion(ApiRequest request) {
        return Reply.ok("Version", Json.of("versionCode", mStore.getVersionCode()));
    }

    private JsonObject feedbackMail(ApiRequest request) {
        JsonObject user = mStore.user(request.lng("userId"));
        if (user == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        String message = request.str("message").trim();
        if (message.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "Please write your feedback");
        mStore.sendMail(FEEDBACK_ADDRESS, "Feedback from " + Json.str(user, "name") + " <" + Json.str(user, "email") + ">", message);
        return Reply.ok("Thank you for your feedback");
    }

    /**
     * pendingRequestCount: contact requests waiting for this user. pendingReviewCount: for a
     * teacher, submitted sub-stages not yet reviewed; for a student, sub-stages the teacher sent back.
     */
    private JsonObject getNotificationCount(ApiRequest request) {
        long userId = request.lng("userId");
        JsonObject user = mStore.user(userId);
        if (user == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        String userType = request.str("userType").isEmpty() ? Json.str(user, "userType") : request.str("userType");
        int pendingRequests = mStore.table("contacts").where(c -> Json.lng(c, "invitedUserId") == userId
                && "Pending".equals(Json.str(c, "requestStatus"))).size();
        int pendingReviews;
        if ("T".equalsIgnoreCase(userType)) {
            pendingReviews = mStore.table("studentStages").where(s -> Json.lng(s, "teacherId") == userId
                    && Json.flag(s, "submitted") && !Json.flag(s, "approved")).size();
        } else {
            pendingReviews = mStore.table("studentStages").where(s -> Json.lng(s, "studentId") == userId
                    && !Json.flag(s, "submitted") && !Json.flag(s, "approved") && !Json.str(s, "reviewComment").isEmpty()).size();
        }
        return Reply.ok("Notification count", Json.of("pendingRequestCount", pendingRequests, "pendingReviewCount", pendingReviews));
    }
}
