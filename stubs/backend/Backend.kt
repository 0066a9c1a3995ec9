/*
 * Stand-in for the app's REST backend: the endpoints the service interfaces in
 * com/veldatix/android/data/remote/service declare, each with its method, path, query and body,
 * answering in the JSON shape of the response classes. State lives in memory, seeded from seed.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

class Backend(private val seed: JsonObject, private val baseUrl: String) {

    private var db: JsonObject = seed.deepCopy()
    private val tokens = HashMap<String, Int>()
    private val otps = HashMap<String, String>()
    private val images = HashMap<String, ByteArray>()
    private val routes = ArrayList<Route>()
    private var nextId = 5000

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Req) -> JsonElement)

    /** Back to the seed: the state tests start from. */
    @Synchronized
    fun reset() {
        db = seed.deepCopy(); tokens.clear(); otps.clear(); images.clear()
    }

    /** The code the last e-mail verification sent to this address (the mailbox of the stand-in). */
    @Synchronized
    fun otpFor(email: String): String? = otps[email]

    @Synchronized
    fun uploaded(name: String): ByteArray? = images[name]

    fun error(message: String) = obj("message" to message)

    @Synchronized
    fun handle(method: String, path: String, req: Req): JsonElement {
        for (route in routes) {
            if (route.method != method) continue
            val match = route.pattern.matchEntire(path) ?: continue
            req.params = route.names.zip(match.groupValues.drop(1)).toMap()
            return route.handler(req)
        }
        throw ApiError(404, "No route for $method $path")
    }

    /** Image names in the data ("img:x") and links ("/page") become URLs of this server; private fields stay inside. */
    fun render(e: JsonElement): JsonElement = when {
        e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith(IMG) ->
            JsonPrimitive("$baseUrl/images/${e.asString.removePrefix(IMG)}.png")
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(render(it)) } }
        e.isJsonObject -> JsonObject().also { o ->
            e.asJsonObject.entrySet().filter { it.key !in PRIVATE }.forEach { (k, v) ->
                o.add(k, if (k in LINKS && v.isJsonPrimitive && v.asString.startsWith("/")) JsonPrimitive(baseUrl + v.asString) else render(v))
            }
        }
        else -> e
    }

    private fun route(method: String, path: String, handler: (Req) -> JsonElement) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        routes += Route(method, Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)").replace(".", "\\.")), names, handler)
    }

    init {
        app(); cities(); escapes(); featured(); mainOrder(); moments(); payments(); photos(); prints(); accounts()
    }

    // ---- app config, terms, required data ----

    private fun app() {
        route("GET", "v1/config") { db.o("config") }
        route("GET", "v2/client-version") { db.o("client_version") }
        route("GET", "v1/booking-term-conditions") { obj("term_conditions" to db.o("terms").a("booking")) }
        route("GET", "v1/credit-term-conditions") { obj("term_conditions" to db.o("terms").a("credit")) }
        route("GET", "v1/print-term-conditions") { obj("term_conditions" to db.o("terms").a("print")) }
        route("GET", "v2/booking-terms-conditions") { obj("booking_terms_conditions" to db.a("booking_terms_conditions")) }
        route("GET", "v1/app_popups") { obj("app_popups" to db.a("app_popups")) }
        route("GET", "v2/required-data") { obj("cities" to cityList().map(::cityShort), "home_banner" to db.a("home_banner")) }
        route("POST", "v2/users/referral") { r ->
            val referrer = r.f("referral_code")?.let { code -> users().firstOrNull { it.s("referral_code").equals(code, true) } }
                ?: r.f("public_invitation_key")?.let { key -> orders().firstOrNull { it.s("public_invitation_key") == key } }?.let { user(it.i("owner_id")) }
                ?: throw ApiError(404, "Referral code not found")
            obj("referral" to obj("name" to referrer.s("name"), "first_name" to referrer.s("first_name"), "profile_picture" to referrer.s("profile_picture")))
        }
        route("GET", "v2/usp/{slug}") { r -> obj("usp" to (db.o("usp").get(r.p("slug")) ?: throw ApiError(404, "Unknown section"))) }
        route("GET", "misc/greetings_card/ChooseTemplateResponse.json") { db.o("greeting_cards") }
        route("GET", "misc/greetings_card/TemplateDetailResponse.json") { obj("template_details" to db.a("greeting_card_templates")) }
        // Predictions here are the seeded places whose description contains the input, ignoring
        // case, and the status is always OK. Google's Places Autocomplete ranks its own
        // predictions, answers ZERO_RESULTS when none match, and answers INVALID_REQUEST when the
        // input is missing, where this stub matches every place.
        route("GET", "autocomplete/json") { r ->
            val input = r.q("input").orEmpty()
            obj("status" to "OK", "predictions" to db.list("places").filter { it.s("description").orEmpty().contains(input, true) })
        }
    }

    // ---- regions, countries, cities, albums, photo spots ----

    private fun cities() {
        route("GET", "v2/regions") {
            obj("regions" to db.list("regions").map { r -> r.with("number_of_cities" to cityList().count { it.s("region_slug") == r.s("slug") }) })
        }
        route("GET", "v1/countries") { obj("countries" to db.a("nationalities")) }
        route("GET", "v2/countries") { r ->
            // the app asks with an empty slug for every region
            val region = r.q("region_slug")?.takeIf { it.isNotEmpty() }
            obj("countries" to db.list("countries").filter { region == null || it.s("region_slug") == region }
                .map { c -> c.with("number_of_cities" to cityList().count { it.s("country_slug") == c.s("slug") }) })
        }
        route("GET", "v1/cities") { r -> obj("cities" to listOf(city(r.q("slug")))) }
        route("GET", "v2/city-photos") { r -> obj("city_photos" to city(r.q("slug")).a("photos")) }
        route("GET", "v2/suggest-cities") { r ->
            val current = city(r.q("slug"))
            obj("other" to cityList().filter { it.i("id") != current.i("id") }.sortedBy { it.s("region_slug") != current.s("region_slug") }
                .map { it.pick("id", "name", "slug", "country_name", "cover") })
        }
        route("GET", "v2/cities/filter-options") { r ->
            val region = r.q("region_slug")
            val options = db.o("city_filter_options").deepCopy()
            val countries = db.list("countries").filter { region == null || it.s("region_slug") == region }.map { it.s("slug") }
            options.list("filter").filter { it.s("key") == "country" }.forEach { f ->
                f.add("options", toJson(f.list("options").filter { it.s("value") in countries }))
            }
            options
        }
        route("POST", "v2/cities/filter-results") { r ->
            val body = r.json?.asJsonObject ?: JsonObject()
            val filter = body.get("filter")?.takeIf { it.isJsonObject }?.asJsonObject
            var found = cityList().filter { c ->
                filter?.entrySet()?.all { (key, values) ->
                    val wanted = values.asJsonArray.map { it.asString }
                    wanted.isEmpty() || when (key) {
                        "country" -> c.s("country_slug") in wanted
                        "region" -> c.s("region_slug") in wanted
                        "duration" -> c.b("support_one_hour")
                        else -> true
                    }
                } ?: true
            }
            found = when (body.s("sort_by")) {
                "price_asc" -> found.sortedBy { it.d("price") }
                "price_desc" -> found.sortedByDescending { it.d("price") }
                "name" -> found.sortedBy { it.s("name") }
                else -> found.sortedByDescending { it.b("is_popular") }
            }
            val limit = body.i("limit").takeIf { it > 0 } ?: found.size.coerceAtLeast(1)
            val page = max(body.i("page"), 1)
            obj("count" to found.size, "cities" to found.drop((page - 1) * limit).take(limit).map { c ->
                obj("id" to c.i("id"), "name" to c.s("name"), "slug" to c.s("slug"), "country_name" to c.s("country_name"),
                    "country_slug" to c.s("country_slug"), "region_slug" to c.s("region_slug"), "support_one_hour" to c.b("support_one_hour"),
                    "thumbnails" to listOf(obj("mobile_landscape" to c.s("cover"))), "price" to amount(c.d("price_without_flash_discount"), c),
                    // the discounted price, shown beside the regular one struck through; 0 when there is no discount
                    "slash_price" to amount(c.d("price").takeIf { it < c.d("price_without_flash_discount") } ?: 0.0, c), "status" to c.s("status"))
            })
        }
        route("GET", "v2/cities/{slug}/albums") { r ->
            val limit = r.q("limit")?.toIntOrNull() ?: Int.MAX_VALUE
            obj("city_albums" to city(r.p("slug")).list("albums").take(limit).map(::albumCard))
        }
        route("GET", "v2/cities/{slug}/albums/{id}") { r ->
            obj("photos" to byId(city(r.p("slug")).list("albums"), r.p("id"), "Album").a("photos"))
        }
        route("GET", "v1/photo-spots") { r ->
            val cityId = city(id = r.q("city_id")?.toIntOrNull()).i("id")
            val limit = r.q("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
            obj("photo_spots" to db.list("photo_spots").filter { it.i("city_id") == cityId }.take(limit).map { it.pick("id", "name", "slug", "type", "thumbnail") })
        }
        route("GET", "v1/photo-spots/{id}/gallery") { r -> obj("photos" to byId(db.list("photo_spots"), r.p("id"), "Photo spot").a("gallery")) }
    }

    // ---- featured sections of the home screen ----

    private fun featured() {
        route("GET", "v2/featured/promotions") {
            db.o("featured_promotions").with("featured_promotions" to db.list("promotions").map { obj("id" to it.i("id"), "image" to it.s("image")) })
        }
        route("GET", "v2/featured/promotions/{id}") { r ->
            val p = byId(db.list("promotions"), r.p("id"), "Promotion")
            p.pick("id", "cover", "promo", "terms", "description", "title").with("cities" to p.a("city_slugs").map { cityShort(city(it.asString)) })
        }
        route("GET", "v2/photographer-guarantee") { db.o("photographer_guarantee") }
        route("GET", "v2/featured/destinations") { r ->
            val limit = r.q("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
            obj("featured_destinations" to cityList().sortedByDescending { it.b("is_popular") }.take(limit).map { c ->
                obj("city_id" to c.i("id"), "city_name" to c.s("name"), "city_slug" to c.s("slug"), "country_name" to c.s("country_name"),
                    "cover" to c.s("cover"), "formatted_price" to "USD ${money(c.d("price"))}", "local_currency" to c.s("local_currency"),
                    "local_price" to local(c.d("price"), c), "visit_on" to c.s("visit_on"))
            })
        }
        route("GET", "v2/featured/moments") {
            obj("featured_moments" to db.list("moment_groups").map { g ->
                obj("title" to g.s("title"), "moment_group_id" to g.i("id"), "short_description" to g.s("short_description"), "thumbnail" to g.s("thumbnail"),
                    "moments" to db.list("moments").filter { it.i("group_id") == g.i("id") }.map { it.pick("id", "name", "slug") })
            })
        }
        route("GET", "v2/featured/albums") {
            obj("albums" to cityList().flatMap { c ->
                c.list("albums").map { a ->
                    obj("id" to a.i("id"), "city_id" to c.i("id"), "city_name" to c.s("name"), "city_slug" to c.s("slug"), "title" to a.s("title"),
                        "number_of_photos" to a.a("photos").size(), "testimony" to a.s("testimony"), "thumbnail" to a.list("photos").firstOrNull()?.s("image_thumbnail"),
                        "profile_picture" to photographer(a.i("photographer_id")).s("profile_picture"))
                }
            })
        }
        route("GET", "v2/featured/syrebex-cities") {
            val spotCities = db.list("photo_spots").map { it.i("city_id") }.toSet()
            db.o("featured_syrebex").with("cities" to cityList().filter { it.i("id") in spotCities }.map { it.pick("id", "name", "slug", "cover") })
        }
        route("GET", "v2/featured/product-offers") { db.o("product_offers") }
    }

    // ---- moments and moment shots ----

    private fun moments() {
        route("GET", "v3/moments") {
            obj("moment_groups" to db.list("moment_groups").map { it.pick("id", "title", "thumbnail") },
                "moments" to db.list("moments").map {
                    it.pick("id", "name", "icon", "thumbnail", "thumbnail_square", "thumbnail_landscape", "background", "short_description",
                        "input_type", "slug", "group_id", "formatted_price", "is_popular")
                })
        }
        route("GET", "v2/suggest-moments") { r ->
            obj("moments" to db.list("moments").filter { it.s("slug") != r.q("exclude") && it.i("id").toString() != r.q("exclude") }
                .map { it.pick("id", "name", "thumbnail", "slug") })
        }
        route("GET", "v2/moments/{slug}/albums") { r ->
            val m = moment(r.p("slug"))
            val limit = r.q("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
            obj("title" to "Albums", "subtitle" to m.s("name"), "moment_albums" to m.list("albums").take(limit).map(::albumCard))
        }
        route("GET", "v2/moments/{slug}/albums/{id}") { r -> obj("photos" to byId(moment(r.p("slug")).list("albums"), r.p("id"), "Album").a("photos")) }
        route("GET", "v2/moments/{slug}/photos") { r ->
            obj("photos" to moment(r.p("slug")).list("photos").map { it.pick("id", "image_preview", "image_thumbnail") })
        }
        route("GET", "v2/moments/{id}") { r ->
            val m = moment(r.p("id"))
            m.pick("id", "name", "cover", "covers", "promo_banners", "icon", "description", "short_description", "share_url", "price",
                "price_without_flash_discount", "currency", "photos", "input_type", "slug", "local_price", "local_currency")
        }
        route("GET", "v2/moment-shots") { r ->
            val m = moment(r.q("slug"))
            val limit = r.q("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
            obj("title" to "Shots to ask for", "subtitle" to m.s("name"), "moment_shots" to m.list("shots").take(limit).map { it.pick("id", "name", "slug", "type", "thumbnail") })
        }
        route("GET", "v2/moment-shots/{id}/gallery") { r ->
            obj("photos" to byId(db.list("moments").flatMap { it.list("shots") }, r.p("id"), "Moment shot").a("gallery"))
        }
    }

    // ---- users: sign-up, sign-in, profile ----

    private fun accounts() {
        route("POST", "v1/login") { r ->
            val u = users().firstOrNull { it.s("email").equals(r.f("email"), true) && it.s("password") == r.f("password") }
                ?: throw ApiError(401, "Invalid email or password")
            signedIn(u)
        }
        route("POST", "v1/register") { r ->
            val email = r.f("email").orEmpty().trim()
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw ApiError(422, "The email must be a valid email address.")
            if (users().any { it.s("email").equals(email, true) }) throw ApiError(422, "The email has already been taken.")
            val social = !r.f("facebook_uid").isNullOrEmpty() || !r.f("google_uid").isNullOrEmpty()
            if (!social && r.f("password").orEmpty().length < 6) throw ApiError(422, "The password must be at least 6 characters.")
            val referrer = r.f("referral_code")?.takeIf { it.isNotEmpty() }?.let { code ->
                users().firstOrNull { it.s("referral_code").equals(code, true) } ?: throw ApiError(422, "The referral code is not valid.")
            }
            val id = ++nextId
            val name = r.f("name").orEmpty()
            val u = obj("id" to id, "email" to email, "password" to r.f("password").orEmpty(), "name" to name, "first_name" to name.substringBefore(' '),
                "phone_code" to r.f("phone_code"), "phone" to r.f("phone"), "nationality_code" to r.f("nationality_code"),
                "nationality" to db.list("nationalities").firstOrNull { it.s("code") == r.f("nationality_code") }?.s("name"),
                "gender" to r.f("gender"), "birthday" to r.f("birthday"), "profile_picture" to r.f("profile_picture").orEmpty(),
                "is_verified" to (r.f("verified") == "true"), "is_customer" to false, "agree_marketing_purposes" to false,
                "referral_code" to name.filter { it.isLetter() }.uppercase().take(6) + id, "facebook_uid" to r.f("facebook_uid")?.ifEmpty { null },
                "google_uid" to r.f("google_uid")?.ifEmpty { null }, "credits" to JsonArray())
            if (referrer != null) u.a("credits").add(credit("Referral reward", db.o("config").d("referral_reward")))
            db.a("users").add(u)
            r.f("public_invitation_code")?.let { key -> orders().firstOrNull { it.s("public_invitation_key") == key }?.let { join(it, u) } }
            signedIn(u)
        }
        // an account not yet registered comes back as a profile without a phone and without a session: the app then completes the sign-up
        route("POST", "v1/fb-auth") { r -> users().firstOrNull { it.s("facebook_uid") == r.f("facebook_access_token") }?.let(::signedIn) ?: single(obj("facebook_uid" to r.f("facebook_access_token")), "") }
        route("POST", "v1/auth/google") { r -> users().firstOrNull { it.s("google_uid") == r.f("google_authorization_code") }?.let(::signedIn) ?: single(obj("google_uid" to r.f("google_authorization_code")), "") }
        // the device is signed out whatever its token's state (an expired session logs out too)
        route("POST", "v1/logout") { r -> tokens.remove(r.token); obj() }
        route("GET", "v1/user-details") { r -> single(me(r), r.token.orEmpty()) }
        route("POST", "v1/check-email") { r -> obj("result" to users().any { it.s("email").equals(r.f("email"), true) }) }
        route("POST", "v1/reset-password") { r ->
            val u = users().firstOrNull { it.s("email").equals(r.f("email"), true) } ?: throw ApiError(404, "We can't find a user with that e-mail address.")
            obj("success" to true, "message" to "We have e-mailed a password reset link to ${u.s("email")}.")
        }
        route("POST", "v1/send-email-verification") { r ->
            val email = r.f("email").orEmpty()
            if (email.isEmpty()) throw ApiError(422, "The email field is required.")
            otps[email] = (1000..9999).random().toString()
            obj("success" to true, "message" to "A verification code was sent to $email.")
        }
        route("POST", "v1/validate-otp") { r ->
            val email = r.f("email").orEmpty()
            if (otps[email] == null || otps[email] != r.f("code")) throw ApiError(422, "The verification code is not valid.")
            otps.remove(email)
            users().firstOrNull { it.s("email").equals(email, true) }?.addProperty("is_verified", true)
            obj("success" to true, "message" to "Your e-mail is verified.")
        }
        route("PUT", "v1/change-password") { r ->
            val u = me(r)
            if (u.s("password") != r.f("current_password")) throw ApiError(422, "The current password is not correct.")
            if (r.f("new_password").orEmpty().length < 6) throw ApiError(422, "The new password must be at least 6 characters.")
            u.addProperty("password", r.f("new_password"))
            obj("success" to true, "message" to "Your password has been changed.")
        }
        route("POST", "v1/connect-to-facebook") { r ->
            val u = me(r)
            val uid = r.f("facebook_access_token")?.takeIf { r.f("connect") == "true" && it.isNotEmpty() }
            if (uid != null && users().any { it !== u && it.s("facebook_uid") == uid }) throw ApiError(422, "This Facebook account is linked to another user.")
            u.add("facebook_uid", toJson(uid))
            obj()
        }
        route("PUT", "v1/update-profile") { r -> updateProfile(me(r), r); single(me(r), r.token.orEmpty()) }
        route("GET", "v1/user-additional-info") { obj("user_additional_info" to db.a("profile_questions")) }
        route("GET", "v1/photographer/{id}") { r ->
            obj("photographer" to photographer(r.p("id").toIntOrNull()).pick("id", "nickname", "profile_picture", "profile_picture_big", "languages", "portfolios"))
        }
        route("POST", "v1/shared_link") { r ->
            val order = orders().firstOrNull { it.s("public_invitation_key") == r.f("public_invitation_key") } ?: throw ApiError(404, "This invitation link is not valid.")
            r.token?.let { tokens[it] }?.let { join(order, user(it)) }
            obj("order" to escape(order, r.token?.let { tokens[it] } ?: 0))
        }
        route("GET", "v1/credits") { r -> obj("credits" to me(r).list("credits").sortedByDescending { it.s("created_at") }) }
        route("GET", "v1/total_credit") { r ->
            val u = me(r)
            val expiring = u.list("credits").filter { it.d("value") > 0 && it.s("expires_at") != null }.groupBy { it.s("expires_at")!! }.minByOrNull { it.key }
            obj("total_credit" to balance(u), "credit_expiry_amount" to min(expiring?.value?.sumOf { it.d("value") } ?: 0.0, balance(u)),
                "currency" to "USD", "credit_expiry_date" to (expiring?.key ?: ""))
        }
    }

    private fun updateProfile(u: JsonObject, r: Req) {
        val email = r.f("email")
        if (email != null && users().any { it !== u && it.s("email").equals(email, true) }) throw ApiError(422, "The email has already been taken.")
        for (key in listOf("name", "email", "phone_code", "phone", "nationality_code", "gender", "birthday", "dream_photoshoot_destination")) {
            r.f(key)?.let { u.addProperty(key, it) }
        }
        u.addProperty("first_name", u.s("name")?.substringBefore(' '))
        u.addProperty("nationality", db.list("nationalities").firstOrNull { it.s("code") == u.s("nationality_code") }?.s("name"))
        r.f("place_id")?.takeIf { it.isNotEmpty() }?.let { id ->
            val place = db.list("places").firstOrNull { it.s("place_id") == id } ?: throw ApiError(404, "Unknown place")
            u.add("domicile", obj("place_id" to id, "name" to place.s("description")))
        }
        answer(u, "relationship_status", "relationship_status", r.f("relationship_option_id"), null)
        answer(u, "festive_celebrate", "festive_celebrate", r.f("festive_option_id"), r.f("festive_option_other"))
        answer(u, "photoshoot_preference", "photo_shoot_preference", r.f("photoshoot_preference_option_id"), null)
        r.parts["photo"]?.let { photo ->
            val name = "avatar-${u.i("id")}-${++nextId}"
            images[name] = photo.bytes
            u.addProperty("profile_picture", IMG + name)
        }
    }

    /** An option id of 0 (or none) is an unanswered question: the stored answer stays. */
    private fun answer(u: JsonObject, key: String, alias: String, optionId: String?, text: String?) {
        val id = optionId?.toIntOrNull()?.takeIf { it != 0 } ?: return
        val question = db.list("profile_questions").first { it.s("alias") == alias }
        val option = byId(question.list("options"), id.toString(), "Option")
        u.add(key, obj("id" to id, "name" to option.s("name"), "type" to option.s("type"), "text" to text))
    }

    // ---- escapes (orders), photo albums, invitations, babies, ratings ----

    private fun escapes() {
        route("GET", "v1/escapes") { r ->
            val u = me(r)
            obj("orders" to orders().filter { mine(it, u) }.sortedByDescending { it.s("photo_date") }.map { escape(it, u.i("id")) })
        }
        route("GET", "v1/escapes/check_rating") { r ->
            val u = me(r)
            // no code: the user's latest completed session still waiting for its rating, if any
            if (r.q("code").isNullOrEmpty()) orders().filter { mine(it, u) && it.s("status") == "completed" && it.get("rating")?.isJsonNull != false }
                .maxByOrNull { it.s("photo_date").orEmpty() }?.let(::rating) ?: obj()
            else rating(order(r.q("code"), u))
        }
        route("GET", "v1/chat/rooms") { r ->
            val u = me(r)
            val name = r.q("name").orEmpty()
            val size = r.q("size")?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
            val page = max(r.q("page")?.toIntOrNull() ?: 1, 1)
            val rooms = orders().filter { o -> mine(o, u) && listOf(o.s("order_number"), city(id = o.i("city_id")).s("name")).any { it.orEmpty().contains(name, true) } }
            obj("room_ids" to rooms.drop(((page - 1).toLong() * size).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).take(size).map { it.s("room_id") })
        }
        route("POST", "v1/escapes/{code}/create_rating") { r ->
            val order = order(r.p("code"), me(r))
            if (order.s("status") != "completed") throw ApiError(422, "Only a completed session can be rated.")
            val scores = listOf("photo_quality", "photographer_experience", "want_to_repeat").map { r.f(it)?.toIntOrNull() ?: 0 }
            if (scores.any { it !in 1..5 }) throw ApiError(422, "Each score must be between 1 and 5.")
            order.add("rating", obj("photo_quality" to scores[0], "photographer_experience" to scores[1], "want_to_repeat" to scores[2],
                "agree_marketing_purposes" to (r.f("agree_marketing_purposes") == "true"), "feedback" to r.f("feedback")))
            rating(order)
        }
        route("GET", "v1/escapes/{code}") { r -> album(order(r.p("code"), me(r)), me(r)) }
        route("GET", "v2/main-order/{code}/photo-album") { r -> album(order(r.p("code"), me(r)), me(r)) }
        route("GET", "v2/main-order/{code}") { r -> escape(order(r.p("code"), me(r)), me(r).i("id")) }
        route("POST", "v1/escapes/{code}/invite") { r ->
            val order = order(r.p("code"), me(r))
            val emails = r.fList("emails[]").map { it.trim() }.filter { it.isNotEmpty() }
            if (emails.isEmpty()) throw ApiError(422, "emailIsEmpty")
            for (email in emails) {
                if (order.list("friends").any { it.s("email").equals(email, true) } || order.list("pending_invitations").any { it.s("email").equals(email, true) }) continue
                order.a("pending_invitations").add(obj("id" to ++nextId, "email" to email, "name" to (users().firstOrNull { it.s("email").equals(email, true) }?.s("name") ?: "")))
            }
            invitation(order)
        }
        route("POST", "v1/escapes/{code}/disinvite") { r ->
            val order = order(r.p("code"), me(r))
            val email = r.f("email").orEmpty()
            val removed = listOf("pending_invitations", "friends").sumOf { key ->
                val list = order.a(key)
                val gone = list.filter { it.asJsonObject.s("email").equals(email, true) }
                gone.forEach { list.remove(it) }
                gone.size
            }
            if (removed == 0) throw ApiError(404, "$email is not invited to this album.")
            invitation(order)
        }
        route("GET", "v2/orders/{code}/babies") { r ->
            val order = order(r.p("code"), me(r))
            obj("is_baby_detail_confirmed" to order.b("is_baby_detail_confirmed"), "babies" to order.a("babies"))
        }
        route("PUT", "v2/orders/{code}/babies") { r ->
            val order = order(r.p("code"), me(r))
            val babies = r.json?.asJsonObject?.a("babies") ?: throw ApiError(422, "The babies field is required.")
            order.add("babies", toJson(babies.mapIndexed { i, b ->
                val baby = b.asJsonObject
                if (baby.s("name").isNullOrBlank()) throw ApiError(422, "Each baby needs a name.")
                baby.pick("name", "birthday", "gender").with("id" to (baby.i("id").takeIf { it > 0 } ?: ++nextId), "ordinal_number" to (i + 1).toString())
            }))
            order.addProperty("is_baby_detail_confirmed", true)
            obj()
        }
    }

    private fun invitation(order: JsonObject) = obj("friends" to order.a("friends"), "pending_invitations" to order.a("pending_invitations"))

    private fun rating(order: JsonObject): JsonObject {
        val city = city(id = order.i("city_id"))
        val pg = photographer(order.i("photographer_id"))
        return obj("code" to order.s("order_number"), "photo_date" to order.s("photo_date"), "photographer_name" to pg.s("name"),
            "photographer_cover" to pg.s("profile_picture"), "cover_image" to order.s("cover_image"), "city_name" to city.s("name"),
            "country_name" to city.s("country_name"), "is_rated" to (order.get("rating")?.isJsonNull == false))
    }

    /** A signed-in user joins an album through its shared link or an invitation. */
    private fun join(order: JsonObject, u: JsonObject) {
        if (order.i("owner_id") == u.i("id") || order.list("friends").any { it.i("id") == u.i("id") }) return
        val pending = order.a("pending_invitations")
        pending.filter { it.asJsonObject.s("email").equals(u.s("email"), true) }.forEach { pending.remove(it) }
        order.a("friends").add(obj("id" to u.i("id"), "email" to u.s("email"), "name" to u.s("name"), "profile_picture" to u.s("profile_picture")))
    }

    private fun escape(o: JsonObject, userId: Int): JsonObject {
        val city = city(id = o.i("city_id"))
        val owner = user(o.i("owner_id"))
        val pkg = db.list("packages").firstOrNull { it.i("id") == o.i("package_id") }
        val moment = db.list("moments").firstOrNull { it.i("id") == o.i("moment_id") }
        val location = db.list("meeting_locations").firstOrNull { it.i("id") == o.i("meeting_location_id") }
        val pg = db.list("photographers").firstOrNull { it.i("id") == o.i("photographer_id") }
        return album(o, owner, userId).with(
            "id" to o.i("id"), "order_number" to o.s("order_number"), "cover_image" to o.s("cover_image"), "status" to o.s("status"),
            "extra_photos" to extraPhotos(o), "photo_date" to o.s("photo_date"), "qr_code_id" to o.s("qr_code_id"),
            "meeting_point" to o.s("meeting_point"), "note" to o.s("note"), "expired_at" to o.get("expired_at"), "public_link" to "/hello/${o.s("public_invitation_key")}",
            "additional_order_status" to o.list("additional_orders").lastOrNull()?.s("status"),
            "request_order_status" to o.list("request_orders").lastOrNull()?.s("status"),
            "city" to city.deepCopy().apply { remove("albums"); remove("photos") },
            "photographer" to pg?.pick("id", "name", "nickname", "email", "phone", "phone_code", "profile_picture"),
            "friends" to o.a("friends"), "pending_invitations" to o.a("pending_invitations"),
            "owner" to owner.pick("id", "name", "first_name", "email", "profile_picture").takeIf { owner.i("id") != userId },
            "additional_orders" to o.a("additional_orders"), "request_orders" to o.a("request_orders"),
            "meeting_location" to location, "moment" to moment?.pick("id", "name", "cover"),
            "package" to pkg?.let { p ->
                p.pick("id", "name", "hour_duration", "edited_photos", "downloadable_photos", "currency").with("price" to o.d("price"),
                    "price_without_flash_discount" to o.d("price"), "photoshoot_duration" to "${p.i("hour_duration")} hour(s)", "include_print_voucher" to false)
            },
            "voucher" to o.get("promo")?.takeIf { it.isJsonObject }?.asJsonObject?.let { obj("code" to it.s("promo_code"), "value" to discount(o).roundToLong(), "extra_photos" to it.i("extra_photos")) },
            "room_id" to o.s("room_id"), "pax_notes" to o.get("pax_notes"))
    }

    private fun album(o: JsonObject, viewer: JsonObject, userId: Int = viewer.i("id")): JsonObject {
        val city = city(id = o.i("city_id"))
        val photos = o.list("sessions").flatMap { it.list("photos") }
        return obj("basic_quota" to o.i("basic_quota"), "bonus_quota" to o.i("bonus_quota"), "photos_count" to photos.size,
            "downloaded_photos_count" to photos.count { it.b("is_downloaded") },
            "downloaded_main_order_photos_count" to photos.count { it.b("is_downloaded") && !it.b("purchased") },
            "ignore_extra_photo_order_promos" to false,
            "extra_photo" to obj("price" to city.d("extra_photo_price"), "local_price" to local(city.d("extra_photo_price"), city),
                "local_currency" to city.s("local_currency"), "promo_banner_text" to "", "promo_package" to null),
            "sessions" to o.list("sessions").map { s ->
                s.pick("id", "schedule_id", "name", "is_available", "duration", "start_hour").with("photos" to s.list("photos").map { p ->
                    val likes = p.a("liked_by").map { it.asInt }
                    p.pick("id", "name", "is_downloaded", "image_thumbnail", "image_preview").with("liked" to (userId in likes), "like_count" to likes.size)
                })
            })
    }

    private fun extraPhotos(o: JsonObject) = o.list("sessions").flatMap { it.list("photos") }.count { it.b("purchased") }

    // ---- photos: likes, downloads, buying extra photos ----

    private fun photos() {
        route("POST", "v1/photos/{id}/like") { r ->
            val u = me(r)
            val order = orders().filter { mine(it, u) }.firstOrNull { o -> photosOf(o).any { it.i("id").toString() == r.p("id") } }
                ?: throw ApiError(404, "Photo not found")
            val photo = photosOf(order).first { it.i("id").toString() == r.p("id") }
            val likes = photo.a("liked_by")
            likes.remove(JsonPrimitive(u.i("id")))
            when (r.f("status")) {
                "like" -> likes.add(u.i("id"))
                "unlike" -> Unit
                else -> throw ApiError(422, "The status must be like or unlike.")
            }
            obj("photo" to photo.pick("id", "name", "is_downloaded", "image_thumbnail", "image_preview").with("liked" to (r.f("status") == "like"), "like_count" to likes.size()))
        }
        route("POST", "v1/photos") { r ->
            val order = order(r.f("order_number"), me(r))
            val wanted = photos(order, r.fList("photos[]"))
            val quota = order.i("basic_quota") + order.i("bonus_quota")
            val used = photosOf(order).count { it.b("is_downloaded") && !it.b("purchased") }
            val fresh = wanted.filter { !it.b("is_downloaded") }
            if (used + fresh.size > quota) throw ApiError(422, "Only ${max(quota - used, 0)} more photos are included; buy the others first.")
            fresh.forEach { it.addProperty("is_downloaded", true) }
            obj("photos" to wanted.map { it.s("image_preview") })
        }
        route("POST", "v1/escapes/{code}/buy_all-calculate") { r -> val o = order(r.p("code"), me(r)); calculation(o, extraPrice(o, notOwned(o)), r.f("use_credit") == "true", null) }
        route("POST", "v1/escapes/{code}/purchase-calculate") { r ->
            val o = order(r.p("code"), me(r)); calculation(o, extraPrice(o, photos(o, r.fList("photos[]"))), r.f("use_credit") == "true", null)
        }
        route("POST", "v1/escapes/{code}/buy_all") { r -> val o = order(r.p("code"), me(r)); buyPhotos(o, notOwned(o), r.f("use_credit") == "true", me(r)) }
        route("POST", "v1/escapes/{code}/purchase") { r -> val o = order(r.p("code"), me(r)); buyPhotos(o, photos(o, r.fList("photos[]")), r.f("use_credit") == "true", me(r)) }
        route("POST", "v1/extra-photos/download") { r ->
            val u = me(r)
            val po = orders().filter { mine(it, u) }.flatMap { it.list("picture_orders") }.firstOrNull { it.s("order_number") == r.f("picture_order_number") }
                ?: throw ApiError(404, "Photo order not found")
            if (!po.b("paid")) throw ApiError(422, "This photo order is not paid yet.")
            val order = orders().first { o -> o.list("picture_orders").any { it === po } }
            val bought = photos(order, po.a("photo_ids").map { it.asString })
            bought.forEach { it.addProperty("is_downloaded", true) }
            obj("photos" to bought.map { it.s("image_preview") })
        }
    }

    private fun photosOf(o: JsonObject) = o.list("sessions").flatMap { it.list("photos") }

    private fun photos(o: JsonObject, ids: List<String>): List<JsonObject> {
        if (ids.isEmpty()) throw ApiError(422, "Choose at least one photo.")
        return ids.map { id -> photosOf(o).firstOrNull { it.i("id").toString() == id } ?: throw ApiError(404, "Photo $id not found") }
    }

    private fun notOwned(o: JsonObject) = photosOf(o).filter { !it.b("is_downloaded") && !it.b("purchased") }

    private fun extraPrice(o: JsonObject, photos: List<JsonObject>) = photos.size * city(id = o.i("city_id")).d("extra_photo_price")

    private fun buyPhotos(o: JsonObject, photos: List<JsonObject>, useCredit: Boolean, u: JsonObject): JsonObject {
        val code = "PO-${++nextId}"
        val price = charge(o, extraPrice(o, photos), useCredit, u, code)
        o.a("picture_orders").add(obj("order_number" to code, "photo_ids" to photos.map { it.i("id") }, "total" to price.total, "paid" to (price.total == 0.0)))
        if (price.total == 0.0) photos.forEach { it.addProperty("purchased", true) }
        return checkout(code, o.s("order_number")!!, price, o)
    }

    // ---- booking a session: packages, schedules, the main order and its price ----

    private fun mainOrder() {
        route("GET", "v1/booking-additional-info") { r -> city(id = r.q("city_id")?.toIntOrNull()); obj("meeting_location" to db.a("meeting_locations")) }
        route("GET", "v2/booking-packages") { r ->
            val c = city(id = r.q("city_id")?.toIntOrNull())
            obj("session_packages" to db.list("packages").map { p ->
                val price = packagePrice(c, p)
                p.pick("id", "name", "hour_duration", "edited_photos", "downloadable_photos", "currency", "is_best_value", "tax_included", "pax_limit")
                    .with("price" to price, "price_without_flash_discount" to price, "local_currency" to c.s("local_currency"), "local_price" to local(price, c))
            })
        }
        route("POST", "v1/sessions") { r ->
            val c = city(id = r.f("city_id")?.toIntOrNull())
            val date = r.f("date").orEmpty()
            val past = date < today()
            obj("sessions" to db.list("schedules").map { s ->
                s.with("is_available" to (!past && taken(c.i("id"), date, s.i("schedule_id"), null) == null))
            })
        }
        route("POST", "v2/main-order/create") { r -> obj("order_code" to saveOrder(null, r, "")) }
        route("POST", "v1/requesting") { r -> obj("order" to obj("code" to saveOrder(null, r, "order"))) }
        route("PUT", "v2/main-order/{code}/update") { r -> obj("order_code" to saveOrder(order(r.p("code"), me(r)), r, "")) }
        route("POST", "v2/main-order/{code}/use-credit") { r ->
            val o = unpaid(order(r.p("code"), me(r)))
            o.addProperty("use_credit", r.f("enable") == "true")
            val credit = price(o).credit
            obj("amount" to credit, "local_currency" to "USD", "local_amount" to credit)
        }
        route("PUT", "v2/main-order/{code}/attach-promo") { r ->
            val o = unpaid(order(r.p("code"), me(r)))
            val promo = db.list("promo_codes").firstOrNull { it.s("promo_code").equals(r.f("promo_code")?.trim(), true) }
            // a refused code is answered, not failed: the refusal is the answer's error message
            when {
                promo == null -> obj("error_message" to "The promo code is not valid.")
                !promo.a("city_ids").any { it.asInt == o.i("city_id") } -> obj("error_message" to "This promo code is not valid for this city.")
                else -> { o.add("promo", promo); promoJson(o) }
            }
        }
        route("PUT", "v2/main-order/{code}/detach-promo") { r -> unpaid(order(r.p("code"), me(r))).remove("promo"); obj() }
        route("GET", "v2/main-order/{code}/get-price") { r ->
            val o = order(r.p("code"), me(r))
            val c = city(id = o.i("city_id"))
            val p = price(o)
            fun part(rate: (Double) -> Double, currency: String) = obj("subtotal" to rate(p.subtotal), "total" to rate(p.total), "currency" to currency,
                "credit_usage" to rate(p.credit), "tax" to obj("title" to c.o("tax").s("title"), "amount" to rate(p.tax), "percentage" to c.o("tax").d("percentage")))
            obj("promo_code" to o.get("promo")?.takeIf { it.isJsonObject }?.asJsonObject?.s("promo_code"),
                "base_price" to part({ it }, "USD"), "local_price" to part({ local(it, c) }, c.s("local_currency")!!))
        }
        route("POST", "v2/main-order/{code}/checkout") { r ->
            val u = me(r)
            val o = unpaid(order(r.p("code"), u))
            val price = charge(o, price(o).subtotal, o.b("use_credit"), u, o.s("order_number")!!)
            if (price.total == 0.0) { o.addProperty("paid", true); o.addProperty("status", "paid") }
            checkout(o.s("order_number")!!, o.s("order_number")!!, price, o)
        }
    }

    /** Creates (order null) or changes a session order from the booking form, checking the slot is free. */
    private fun saveOrder(existing: JsonObject?, r: Req, prefix: String): String {
        val u = me(r)
        fun field(name: String) = r.f(if (prefix.isEmpty()) name else "$prefix[$name]")
        val c = city(id = field("city_id")?.toIntOrNull())
        val pkg = byId(db.list("packages"), field("package_id") ?: field("occasion_package_id"), "Package")
        val momentId = (field("moment_id") ?: field("occasion_id"))?.toIntOrNull() ?: 0
        if (momentId != 0) byId(db.list("moments"), momentId.toString(), "Moment")
        val schedule = byId(db.list("schedules"), field("schedule_id"), "Schedule")
        val date = field("photo_date").orEmpty()
        if (!date.matches(Regex("\\d{4}-\\d{2}-\\d{2}"))) throw ApiError(422, "The photo date is not valid.")
        if (date < today()) throw ApiError(422, "The photo date must be in the future.")
        if (taken(c.i("id"), date, schedule.i("schedule_id"), existing) != null) throw ApiError(422, "This time is no longer available.")
        val o = existing?.let { unpaid(it) } ?: JsonObject().also { n ->
            val id = ++nextId
            n.add("id", toJson(id)); n.addProperty("order_number", "SE-$id"); n.addProperty("owner_id", u.i("id"))
            n.addProperty("status", if (prefix.isEmpty()) "waiting-for-payment" else "requesting"); n.addProperty("paid", false)
            n.addProperty("expired_at", System.currentTimeMillis() / 1000 + PAYMENT_WINDOW)
            n.addProperty("public_invitation_key", UUID.randomUUID().toString()); n.addProperty("qr_code_id", "QR-$id"); n.addProperty("room_id", "room-$id")
            n.addProperty("cover_image", c.s("cover")); n.addProperty("bonus_quota", 0); n.add("rating", JsonNull.INSTANCE)
            n.addProperty("is_baby_detail_confirmed", false)
            for (key in listOf("friends", "pending_invitations", "babies", "additional_orders", "request_orders", "sessions")) n.add(key, JsonArray())
            db.a("orders").add(n)
        }
        o.addProperty("city_id", c.i("id")); o.addProperty("package_id", pkg.i("id")); o.addProperty("moment_id", momentId)
        o.addProperty("photographer_id", c.o("city_photographer").i("id"))
        o.addProperty("schedule_id", schedule.i("schedule_id"))
        o.addProperty("photo_date", "${date}T%02d:00:00+00:00".format(schedule.i("start_hour")))
        o.addProperty("expected_duration", field("expected_duration")?.toIntOrNull() ?: pkg.i("hour_duration"))
        o.addProperty("meeting_point", field("meeting_point")); o.addProperty("meeting_location_id", field("meeting_location_id")?.toIntOrNull() ?: 0)
        o.addProperty("note", field("notes")); o.add("pax_notes", toJson(field("pax_notes")?.toIntOrNull()))
        o.addProperty("basic_quota", pkg.i("downloadable_photos")); o.addProperty("price", packagePrice(c, pkg))
        // the booked session, named "start - end" as the escape rows read it
        val start = schedule.i("start_hour")
        val hours = o.i("expected_duration")
        o.add("sessions", toJson(listOf(obj("id" to ++nextId, "schedule_id" to schedule.i("schedule_id"), "name" to "${clock(start)} - ${clock(start + hours)}",
            "is_available" to true, "duration" to hours, "start_hour" to start, "photos" to JsonArray()))))
        return o.s("order_number")!!
    }

    private fun taken(cityId: Int, date: String, scheduleId: Int, except: JsonObject?) = orders().firstOrNull {
        it !== except && it.i("city_id") == cityId && it.s("photo_date")?.startsWith(date) == true && it.i("schedule_id") == scheduleId
    }

    private fun unpaid(o: JsonObject) = if (o.b("paid")) throw ApiError(422, "This order is already paid.") else o

    private fun packagePrice(c: JsonObject, pkg: JsonObject) = (c.d("price") * pkg.d("price_factor")).roundToLong().toDouble()

    private class Price(val subtotal: Double, val discount: Double, val tax: Double, val credit: Double) {
        val total get() = round(subtotal - discount + tax - credit)
    }

    /**
     * Subtotal less the promo, plus the city's tax, less the credit the user chose to spend; the credit an earlier
     * checkout of this code (the order's, or its extra order's) already took counts as the user's for it.
     */
    private fun price(o: JsonObject, subtotal: Double = o.d("price"), useCredit: Boolean = o.b("use_credit"), code: String? = o.s("order_number")): Price {
        val c = city(id = o.i("city_id"))
        val discount = min(discount(o, subtotal), subtotal)
        val tax = round((subtotal - discount) * c.o("tax").d("percentage") / 100)
        val owner = user(o.i("owner_id"))
        val credit = if (useCredit) min(balance(owner) - held(owner, code).sumOf { it.asJsonObject.d("value") }, subtotal - discount + tax) else 0.0
        return Price(subtotal, discount, tax, round(credit))
    }

    private fun discount(o: JsonObject, subtotal: Double = o.d("price")): Double {
        val promo = o.get("promo")?.takeIf { it.isJsonObject }?.asJsonObject ?: return 0.0
        return round(if (promo.s("type") == "percentage") subtotal * promo.d("value") / 100 else promo.d("value"))
    }

    /** The promo with the amount it takes off (value, as discount) on the order's price, or on the given one. */
    private fun promoJson(o: JsonObject, value: Double = discount(o)): JsonObject {
        val promo = o.o("promo")
        val c = city(id = o.i("city_id"))
        return promo.pick("id", "promo_code", "name", "display_name", "extra_photos", "type", "promo_channel")
            .with("discount" to amount(value, c), "value" to amount(value, c), "excess_giftcard" to null, "error_message" to "")
    }

    /** Credit entries an earlier checkout of this code spent. */
    private fun held(u: JsonObject, code: String?) = u.a("credits").filter { it.asJsonObject.s("name") == "Payment $code" }

    /**
     * Spends the credit (a negative credit entry) and gives the price that is left to pay. A repeated checkout of one
     * code (a payment cancelled and tried again) replaces its earlier entry, so the credit is spent once.
     */
    private fun charge(o: JsonObject, subtotal: Double, useCredit: Boolean, u: JsonObject, code: String): Price {
        val p = price(o, subtotal, useCredit, code)
        held(u, code).forEach { u.a("credits").remove(it) }
        if (p.credit > 0) u.a("credits").add(credit("Payment $code", -p.credit))
        return p
    }

    private fun calculation(o: JsonObject, subtotal: Double, useCredit: Boolean, code: String?): JsonObject {
        val c = city(id = o.i("city_id"))
        val p = price(o, subtotal, useCredit, code)
        return obj("order_code" to o.s("order_number"), "message" to "", "total_idr" to idr(p.total), "total_usd" to p.total,
            "local_currency" to c.s("local_currency"), "local_price" to local(p.total, c), "subtotal" to p.subtotal, "credit" to p.credit,
            "discount_price" to p.discount, "voucher" to o.get("promo")?.takeIf { it.isJsonObject }?.let { promoJson(o, p.discount) },
            "tax" to c.o("tax").with("value" to p.tax))
    }

    private fun checkout(code: String, orderCode: String, p: Price, o: JsonObject) = obj(
        "order_number" to code, "order_code" to orderCode, "total_idr" to idr(p.total), "total_usd" to p.total,
        "payment_method" to if (p.total == 0.0) "credit" else "midtrans", "paypal_token" to "",
        "message" to if (p.total == 0.0) "Paid with credit." else "Waiting for payment of USD ${money(p.total)} for ${o.s("order_number")}.")

    // ---- payments: additional orders, payment requests, PayPal ----

    private fun payments() {
        route("POST", "v1/additional_orders/checkout-calculate") { r ->
            val (o, ao) = extraOrder(r, "additional_orders")
            calculation(o, ao.list("additional_order_details").sumOf { it.d("price") }, r.f("use_credit") == "true", ao.s("code"))
        }
        route("POST", "v1/additional_orders/checkout") { r ->
            val (o, ao) = extraOrder(r, "additional_orders")
            pay(o, ao, ao.list("additional_order_details").sumOf { it.d("price") }, r.f("use_credit") == "true", me(r))
        }
        route("POST", "v1/request_orders/checkout-calculate") { r ->
            val (o, ro) = extraOrder(r, "request_orders")
            val time = o.s("photo_date").orEmpty()
            obj("request_order_detail" to obj("photographer_name" to photographer(o.i("photographer_id")).s("name"), "order_number" to ro.s("code"),
                "photo_location" to city(id = o.i("city_id")).s("name"), "photo_date" to time.take(10), "photo_time" to time.drop(11).take(5)),
                "request_order_price" to calculation(o, ro.d("price"), false, ro.s("code")))
        }
        route("POST", "v1/request_orders/checkout") { r -> val (o, ro) = extraOrder(r, "request_orders"); pay(o, ro, ro.d("price"), false, me(r)) }
        route("POST", "v1/payment/braintree") { r ->
            me(r)
            if (r.f("paypal_nonce").isNullOrEmpty()) throw ApiError(422, "The PayPal nonce is required.")
            throw ApiError(402, "The PayPal payment could not be confirmed.")
        }
    }

    /** An additional or requested order, by its own code or by the code of the session order it belongs to. */
    private fun extraOrder(r: Req, key: String): Pair<JsonObject, JsonObject> {
        val u = me(r)
        val code = r.f("order_code")
        for (o in orders().filter { mine(it, u) }) {
            val extra = o.list(key).firstOrNull { it.s("code") == code }
                ?: o.list(key).lastOrNull { o.s("order_number") == code && it.s("status") == "pending" }
            if (extra != null) return o to extra
        }
        throw ApiError(404, "Order $code not found")
    }

    private fun pay(o: JsonObject, extra: JsonObject, subtotal: Double, useCredit: Boolean, u: JsonObject): JsonObject {
        if (extra.s("status") != "pending") throw ApiError(422, "This order is already paid.")
        val p = charge(o, subtotal, useCredit, u, extra.s("code")!!)
        if (p.total == 0.0) extra.addProperty("status", "paid")
        return checkout(extra.s("code")!!, o.s("order_number")!!, p, o)
    }

    // ---- print orders ----

    private fun prints() {
        route("GET", "v1/print_orders/types") { obj("print_order_types" to db.a("print_types")) }
        route("GET", "v1/print_orders/data") { db.o("print_address").pick("countries", "provinces", "cities") }
        route("POST", "v1/print_orders/districts") { r ->
            val cityId = r.f("city_id")?.toIntOrNull()
            byId(db.o("print_address").list("cities"), cityId?.toString(), "City")
            obj("districts" to db.o("print_address").list("districts").filter { it.i("city_id") == cityId })
        }
        route("GET", "v1/print_orders/history") { r ->
            val u = me(r)
            obj("print_orders" to db.list("print_orders").filter { it.i("owner_id") == u.i("id") }.sortedByDescending { it.i("id") })
        }
        route("POST", "v1/print_orders/calculate") { r ->
            val cart = printCart(r)
            obj("order_code" to "", "message" to "", "total_idr" to idr(cart.price.total), "total_usd" to cart.price.total,
                "local_currency" to "USD", "local_price" to cart.price.total, "subtotal" to cart.price.subtotal, "credit" to cart.price.credit,
                "discount_price" to 0.0, "voucher" to null, "tax" to cart.order.o("tax"))
        }
        route("POST", "v1/print_orders/create") { r ->
            val u = me(r)
            val cart = printCart(r)
            val code = "PRINT-${++nextId}"
            if (cart.price.credit > 0) u.a("credits").add(credit("Payment $code", -cart.price.credit))
            val paid = cart.price.total == 0.0
            cart.order.apply {
                addProperty("id", nextId); addProperty("order_code", code); addProperty("owner_id", u.i("id")); addProperty("order_date", today())
                addProperty("status", if (paid) "paid" else "waiting_payment")
                addProperty("status_name", if (paid) "Paid" else "Waiting for payment")
                addProperty("status_message", if (paid) "Your prints are being made." else "Pay to start printing.")
            }
            db.a("print_orders").add(cart.order)
            obj("order_number" to code, "order_code" to code, "total_idr" to idr(cart.price.total), "total_usd" to cart.price.total,
                "payment_method" to if (paid) "credit" else "midtrans", "paypal_token" to "", "message" to cart.order.s("status_message"))
        }
    }

    private class Cart(val order: JsonObject, val price: Price)

    /**
     * Reads and checks a PrintCartRequest body and prices it: prints by type with their shipping as the subtotal (the print
     * checkout has no line of its own for shipping), the VAT on it, credit.
     */
    private fun printCart(r: Req): Cart {
        val u = me(r)
        val body = r.json?.asJsonObject ?: throw ApiError(422, "The cart is empty.")
        val to = body.o("to")
        val address = db.o("print_address")
        val country = byId(address.list("countries"), to.i("recipient_country_id").toString(), "Country")
        val province = byId(address.list("provinces"), to.i("recipient_province_id").toString(), "Province")
        val city = byId(address.list("cities"), to.i("recipient_city_id").toString(), "City")
        val district = byId(address.list("districts"), to.i("recipient_district_id").toString(), "District")
        if (to.s("recipient_name").isNullOrBlank() || to.s("recipient_address").isNullOrBlank()) throw ApiError(422, "The recipient's name and address are required.")
        val lines = body.list("photos")
        if (lines.isEmpty()) throw ApiError(422, "The cart is empty.")
        val myPhotos = orders().filter { mine(it, u) }.flatMap { photosOf(it) }
        val details = lines.groupBy { it.i("print_order_type_id") }.map { (typeId, items) ->
            val type = byId(db.list("print_types"), typeId.toString(), "Print type")
            val quantity = items.sumOf { it.i("quantity") }
            if (quantity < type.i("minimum") || quantity > type.i("maximum"))
                throw ApiError(422, "${type.s("title")} takes between ${type.i("minimum")} and ${type.i("maximum")} prints.")
            obj("print_type" to type.s("title"), "print_type_price" to type.d("price"), "print_type_total_price" to quantity * type.d("price"),
                "photos_quantity" to quantity, "photos" to items.map { line ->
                    val photo = myPhotos.firstOrNull { it.i("id") == line.i("photo_id") } ?: throw ApiError(404, "Photo ${line.i("photo_id")} not found")
                    obj("normal" to photo.s("image_preview"), "thumb" to photo.s("image_thumbnail"), "quantity" to line.i("quantity"))
                })
        }
        val subtotal = details.sumOf { it.d("print_type_total_price") } + address.d("shipping_usd")
        val tax = round(subtotal * address.o("tax").d("percentage") / 100)
        val credit = if (body.b("use_credit")) min(balance(u), subtotal + tax) else 0.0
        val price = Price(subtotal, 0.0, tax, round(credit))
        val order = obj("cover" to details.first().list("photos").first().s("thumb"), "subtotal_usd" to subtotal, "credit_usage" to price.credit,
            "total_usd" to price.total, "recipient_name" to to.s("recipient_name"), "recipient_phone_code" to to.s("recipient_phone_code"),
            "recipient_phone" to to.s("recipient_phone"), "recipient_country_name" to country.s("name"), "recipient_province_name" to province.s("name"),
            "recipient_city_name" to city.s("name"), "recipient_district_name" to district.s("name"), "recipient_address" to to.s("recipient_address"),
            "recipient_postal_code" to to.s("recipient_postal_code"), "print_order_details" to details,
            "tax" to address.o("tax").with("value" to tax))
        return Cart(order, price)
    }

    // ---- lookups ----

    private fun users() = db.list("users")
    private fun orders() = db.list("orders")
    private fun cityList() = db.list("cities").filter { it.s("status") == "active" }
    private fun user(id: Int) = users().first { it.i("id") == id }

    private fun me(r: Req): JsonObject = r.token?.let { tokens[it] }?.let { user(it) } ?: throw ApiError(401, "Unauthenticated.")

    private fun mine(o: JsonObject, u: JsonObject) = o.i("owner_id") == u.i("id") || o.list("friends").any { it.i("id") == u.i("id") }

    private fun order(code: String?, u: JsonObject) = orders().firstOrNull { it.s("order_number") == code && mine(it, u) }
        ?: throw ApiError(404, "Order $code not found")

    private fun city(slug: String? = null, id: Int? = null) =
        db.list("cities").firstOrNull { (slug != null && it.s("slug") == slug) || (id != null && it.i("id") == id) } ?: throw ApiError(404, "City not found")

    private fun moment(idOrSlug: String?) =
        db.list("moments").firstOrNull { it.s("slug") == idOrSlug || it.i("id").toString() == idOrSlug } ?: throw ApiError(404, "Moment not found")

    private fun photographer(id: Int?) = db.list("photographers").firstOrNull { it.i("id") == id } ?: throw ApiError(404, "Photographer not found")

    private fun byId(list: List<JsonObject>, id: String?, what: String) = list.firstOrNull { it.i("id").toString() == id } ?: throw ApiError(404, "$what not found")

    private fun cityShort(c: JsonObject) = c.pick("id", "is_popular", "name", "slug", "cover", "country_name", "region_slug", "status")

    private fun albumCard(a: JsonObject) = obj("id" to a.i("id"), "title" to a.s("title"), "thumbnails" to a.list("photos").take(3).map { it.s("image_thumbnail") })

    private fun signedIn(u: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = u.i("id")
        return single(u, token)
    }

    private fun single(u: JsonObject, token: String): JsonObject {
        val config = db.o("config")
        val orders = orders().filter { it.i("owner_id") == u.i("id") }
        return obj("token" to token, "facebook" to social(u.s("facebook_uid")), "google" to social(u.s("google_uid")),
            "user" to u.pick("id", "name", "first_name", "email", "phone_code", "phone", "nationality_code", "nationality", "profile_picture", "gender",
                "birthday", "is_verified", "agree_marketing_purposes", "referral_code", "domicile", "relationship_status", "festive_celebrate",
                "photoshoot_preference", "dream_photoshoot_destination")
                .with("token" to token, "profile_picture_big" to u.s("profile_picture"), "is_customer" to orders.any { it.b("paid") },
                    "referral_text" to config.s("referral_text"), "referral_link" to config.s("referral_link") + u.s("referral_code"),
                    "use_zendesk" to config.b("use_zendesk"), "voice_call_days_before" to config.i("voice_call_days_before"),
                    "invitation_reward" to config.d("invitation_reward"), "referral_reward" to config.d("referral_reward"),
                    "total_paid_order" to orders.count { it.b("paid") }, "total_completed_order" to orders.count { it.s("status") == "completed" },
                    "babies" to orders.flatMap { it.list("babies") }))
    }

    private fun social(uid: String?) = obj("connected" to (uid != null), "uid" to uid)

    private fun balance(u: JsonObject) = round(u.list("credits").filter { !it.b("pending") }.sumOf { it.d("value") })

    private fun credit(name: String, value: Double) = obj("id" to ++nextId, "pending" to false, "value" to value, "name" to name,
        "created_at" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(Date()), "expires_at" to null)

    /** An hour of the day as the schedules name it: 9 gives "9 AM", 17 gives "5 PM". */
    private fun clock(hour: Int) = "${(hour + 11) % 12 + 1} ${if (hour % 24 < 12) "AM" else "PM"}"

    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    private fun rate(currency: String?) = db.o("rates").d(currency ?: "USD").takeIf { it > 0 } ?: 1.0
    private fun local(usd: Double, c: JsonObject) = round(usd * rate(c.s("local_currency")))
    private fun idr(usd: Double) = (usd * rate("IDR")).roundToLong()
    private fun amount(usd: Double, c: JsonObject) = obj("amount" to usd, "local_currency" to c.s("local_currency"), "local_amount" to local(usd, c))
    private fun money(v: Double) = if (v % 1.0 == 0.0) v.toLong().toString() else "%.2f".format(Locale.US, v)

    companion object {
        private const val IMG = "img:"
        /** Seconds an unpaid booking waits for its payment. */
        private const val PAYMENT_WINDOW = 24 * 60 * 60L
        /** Kept by the stand-in, never sent. */
        private val PRIVATE = setOf("password", "liked_by", "price_factor", "facebook_uid", "google_uid", "owner_id", "picture_orders", "city_ids")
        /** Fields holding a link to a page: sent as absolute URLs of this server, which answers each with a plain page. */
        private val LINKS = setOf("action_url", "url", "public_link", "share_url", "referral_link")
    }
}

// ---- JSON helpers ----

private fun round(v: Double) = (v * 100).roundToLong() / 100.0

internal fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(toJson(it)) } }
    else -> throw IllegalArgumentException(v.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, toJson(v)) } }

internal fun JsonObject.with(vararg pairs: Pair<String, Any?>) = deepCopy().also { o -> pairs.forEach { (k, v) -> o.add(k, toJson(v)) } }

internal fun JsonObject.pick(vararg keys: String) = JsonObject().also { o -> keys.forEach { k -> get(k)?.let { o.add(k, it.deepCopy()) } } }

private fun JsonObject.value(k: String) = get(k)?.takeUnless { it.isJsonNull }

internal fun JsonObject.s(k: String): String? = value(k)?.asString
internal fun JsonObject.i(k: String): Int = value(k)?.asInt ?: 0
internal fun JsonObject.d(k: String): Double = value(k)?.asDouble ?: 0.0
internal fun JsonObject.b(k: String): Boolean = value(k)?.asBoolean ?: false
internal fun JsonObject.o(k: String): JsonObject = value(k)?.asJsonObject ?: JsonObject()
internal fun JsonObject.a(k: String): JsonArray = value(k)?.asJsonArray ?: JsonArray().also { add(k, it) }
internal fun JsonObject.list(k: String): List<JsonObject> = a(k).map { it.asJsonObject }
