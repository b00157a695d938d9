/*
 * Provides two helpers for a world-clock feature. One turns an epoch-millisecond value into short
 * month/day/year text. The other builds a fresh list of WorldClockEntity rows from hard-coded
 * string literals on every call. Each row gets four positional strings: a two-letter code, a
 * display name, a time-zone ID in the tz database's Region/City form, and an offset label. The
 * helpers share no state and need no call order. Neither reads a database, the system clock or the
 * network; the list comes only from the literals below.
 */
package com.example.nightclock.utils

import com.example.nightclock.world_clock.db.WorldClockEntity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * A Kotlin object, so there is one instance and its functions are called as
 * Utils.convertLongToDate and Utils.getTimeZoneList. It declares no fields, so no call leaves
 * behind anything that could change what a later call returns.
 */
object Utils {

    /**
     * Turns a count of milliseconds since the Unix epoch into month, day and year joined by
     * slashes. The time of day is dropped, so two inputs on the same calendar day in the device's
     * zone give the same string. Negative inputs are accepted and give days before the epoch.
     */
    fun convertLongToDate(timeInMillis: Long): String {
        // Date only wraps the raw millisecond count and applies no zone here. Which calendar day
        // the instant falls on is decided by the formatter on the next line.
        val date = Date(timeInMillis)
        // A new formatter is built on each call instead of being kept on the object, so no
        // SimpleDateFormat, which holds mutable working state, is shared between callers. In the
        // pattern, MMM is the month as short text in the default locale's language, dd is the day
        // padded to two digits (day 5 prints as 05), and yyyy is the year in at least four digits.
        // No zone is set, so the JVM default zone applies, and the same input can print a
        // different day on devices in different zones.
        val format = SimpleDateFormat("MMM/dd/yyyy", Locale.getDefault())
        // The slashes in the result are literal characters from the pattern, so the output reads
        // month text, slash, day, slash, year.
        return format.format(date)
    }

    /**
     * Builds the whole table of selectable zones and returns it. Nothing is cached: each call
     * allocates a new list and a new WorldClockEntity for every row. Callers therefore get an
     * independent list they may sort, filter or change without affecting later calls, but every
     * call rebuilds every row. The returned order is the order of the add calls. That is mostly
     * display-name order, and within each country's run of rows the zone IDs ascend.
     */
    fun getTimeZoneList(): ArrayList<WorldClockEntity> {
        // arrayListOf() with no arguments gives an empty, growable list, which on the JVM is the
        // java.util.ArrayList named in the return type. Rows are only appended below; nothing
        // removes, deduplicates or trims them, so repeated codes and names stay in the result.
        val timeZoneList: ArrayList<WorldClockEntity> = arrayListOf()
        // Every row passes the same four arguments in the same order: code, name, zone ID, offset
        // label. The label is text written beside the ID, not computed from it, so only editing
        // the literal changes what a row's label says. Worked reading: UTC +04:30 means 4 hours 30
        // minutes ahead, 4 × 60 + 30 = 270 minutes.
        timeZoneList.add(WorldClockEntity("AF", "Afghanistan", "Asia/Kabul", "UTC +04:30"))
        timeZoneList.add(WorldClockEntity("AL", "Albania", "Europe/Tirane", "UTC +02:00"))
        timeZoneList.add(WorldClockEntity("DZ", "Algeria", "Africa/Algiers", "UTC +01:00"))
        // This call is spread over several lines only for width; it builds the same row a one-line
        // call with these four strings would. In a negative label the sign covers the whole value:
        // UTC -11:00 is 11 × 60 = 660 minutes behind.
        timeZoneList.add(
            WorldClockEntity(
                "AS",
                "American Samoa",
                "Pacific/Pago_Pago",
                "UTC -11:00"
            )
        )
        timeZoneList.add(WorldClockEntity("AD", "Andorra", "Europe/Andorra", "UTC +02:00"))
        timeZoneList.add(WorldClockEntity("AO", "Angola", "Africa/Luanda", "UTC +01:00"))
        timeZoneList.add(WorldClockEntity("AI", "Anguilla", "America/Anguilla", "UTC -04:00"))
        // First of ten rows that share the code AQ and the name Antarctica, from Casey through
        // Vostok in ascending ID order. Only the third argument tells them apart. A lookup keyed
        // on code or name returns all ten, so a caller that needs one exact row has to match on
        // the zone ID.
        timeZoneList.add(
            WorldClockEntity(
                "AQ",
                "Antarctica",
                "Antarctica/Casey",
                "UTC +08:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AQ",
                "Antarctica",
                "Antarctica/Davis",
                "UTC +07:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AQ",
                "Antarctica",
                "Antarctica/DumontDUrville",
                "UTC +10:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AQ",
                "Antarctica",
                "Antarctica/Mawson",
                "UTC +05:00"
            )
        )

        // Labels within one country's rows can be far apart. This row says +12:00 while the Palmer
        // row below says -03:00, a gap of 12 - (-3) = 15 hours. So a country never implies a
        // single offset.
        timeZoneList.add(
            WorldClockEntity(
                "AQ",
                "Antarctica",
                "Antarctica/McMurdo",
                "UTC +12:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AQ",
                "Antarctica",
                "Antarctica/Palmer",
                "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AQ",
                "Antarctica",
                "Antarctica/Rothera",
                "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AQ",
                "Antarctica",
                "Antarctica/Syowa",
                "UTC +03:00"
            )
        )

        // Equal labels also appear across unrelated rows: this +02:00 matches many European rows
        // further down. A label therefore cannot identify a zone or a country on its own.
        timeZoneList.add(
            WorldClockEntity(
                "AQ",
                "Antarctica",
                "Antarctica/Troll",
                "UTC +02:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AQ",
                "Antarctica",
                "Antarctica/Vostok",
                "UTC +05:00"
            )
        )
        timeZoneList.add(
            WorldClockEntity(
                "AG",
                "Antigua & Barbuda",
                "America/Antigua",
                "UTC -04:00"
            )
        )
        // The twelve Argentina rows, Buenos_Aires through Ushuaia, share code, name and label and
        // differ only in the zone ID. A display built from name plus label would show twelve
        // identical entries. Here the label sits on the same line as the ID; the layout differs
        // from other rows, but the argument order does not.
        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/Buenos_Aires", "UTC -03:00"
            )
        )

        // IDs like America/Argentina/Catamarca have three segments. Splitting on the first slash
        // gives America and Argentina/Catamarca, so the part after the region can itself contain
        // slashes.
        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/Catamarca", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/Cordoba", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/Jujuy", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/La_Rioja", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/Mendoza", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/Rio_Gallegos", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/Salta", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/San_Juan", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/San_Luis", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/Tucuman", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AR",
                "Argentina",
                "America/Argentina/Ushuaia", "UTC -03:00"
            )
        )

        // Short rows fit on one line. The line layout varies from row to row throughout the list,
        // but none of the calls changes the argument order.
        timeZoneList.add(WorldClockEntity("AM", "Armenia", "Asia/Yerevan", "UTC +04:00"))
        timeZoneList.add(WorldClockEntity("AW", "Aruba", "America/Aruba", "UTC -04:00"))

        // The Australia rows open with an ID under the Antarctica/ prefix while carrying code AU,
        // and Spain later lists Africa/Ceuta. So the first segment of an ID does not name the
        // country; the country comes only from the first two arguments.
        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Antarctica/Macquarie", "UTC +10:00"
            )
        )

        // A half-hour label: 9 × 60 + 30 = 570 minutes. Code that reads only the hour digits would
        // get 540 and be 30 minutes out.
        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Australia/Adelaide", "UTC +09:30"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Australia/Brisbane", "UTC +10:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Australia/Broken_Hill", "UTC +09:30"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Australia/Darwin", "UTC +09:30"
            )
        )

        // A quarter-hour label: 8 × 60 + 45 = 525 minutes. The minute part of a label can
        // therefore be 45 as well as 00 and 30.
        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Australia/Eucla", "UTC +08:45"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Australia/Hobart", "UTC +10:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Australia/Lindeman", "UTC +10:00"
            )
        )

        // Another half-hour value: 10 × 60 + 30 = 630 minutes. Within the Australia rows, labels
        // run from +08:00 to +10:30.
        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Australia/Lord_Howe", "UTC +10:30"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Australia/Melbourne", "UTC +10:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Australia/Perth", "UTC +08:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AU",
                "Australia",
                "Australia/Sydney", "UTC +10:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "AT",
                "Austria",
                "Europe/Vienna", "UTC +02:00"
            )
        )

        timeZoneList.add(WorldClockEntity("AZ", "Azerbaijan", "Asia/Baku", "UTC +04:00"))

        timeZoneList.add(
            WorldClockEntity(
                "BS", "Bahamas",
                "America/Nassau", "UTC -04:00"
            )
        )

        timeZoneList.add(WorldClockEntity("BH", "Bahrain", "Asia/Bahrain", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("BD", "Bangladesh", "Asia/Dhaka", "UTC +06:00"))

        timeZoneList.add(
            WorldClockEntity(
                "BB",
                "Barbados",
                "America/Barbados",
                "UTC -04:00"
            )
        )

        timeZoneList.add(WorldClockEntity("BY", "Belarus", "Europe/Minsk", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("BE", "Belgium", "Europe/Brussels", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("BZ", "Belize", "America/Belize", "UTC -06:00"))

        timeZoneList.add(WorldClockEntity("BJ", "Benin", "Africa/Porto-Novo", "UTC +01:00"))

        // The ID prefix is Atlantic/ while the label matches several America/ rows nearby. Labels
        // and prefixes vary independently, so neither can be inferred from the other.
        timeZoneList.add(
            WorldClockEntity(
                "BM",
                "Bermuda",
                "Atlantic/Bermuda",
                "UTC -03:00"
            )
        )

        timeZoneList.add(WorldClockEntity("BT", "Bhutan", "Asia/Thimphu", "UTC +06:00"))

        timeZoneList.add(WorldClockEntity("BO", "Bolivia", "America/La_Paz", "UTC -04:00"))

        // The city in the ID, Kralendijk, differs from the display name Bonaire. Display text
        // cannot be rebuilt from an ID, and an ID cannot be guessed from a name.
        timeZoneList.add(
            WorldClockEntity(
                "BQ",
                "Bonaire",
                "America/Kralendijk", "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BA",
                "Bosnia & Herzegovina",
                "Europe/Sarajevo", "UTC +02:00"
            )
        )

        timeZoneList.add(WorldClockEntity("BW", "Botswana", "Africa/Gaborone", "UTC +02:00"))

        // Brazil has sixteen rows with four distinct labels, -02:00, -03:00, -04:00 and -05:00.
        // For example, Noronha at -02:00 and Rio_Branco at -05:00 are 3 hours apart under the same
        // code.
        timeZoneList.add(
            WorldClockEntity(
                "BR",
                "Brazil",
                "America/Araguaina", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Bahia", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Belem", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Boa_Vista", "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Campo_Grande", "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Cuiaba", "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Eirunepe", "UTC -05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Fortaleza", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Maceio", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Manaus", "UTC -04:00"
            )
        )

        // -02:00 is -(2 × 60) = -120 minutes, the smallest gap from UTC among the Brazil rows.
        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Noronha", "UTC -02:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Porto_Velho", "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Recife", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Rio_Branco", "UTC -05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Santarem", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BR", "Brazil",
                "America/Sao_Paulo", "UTC -03:00"
            )
        )

        // Long display names like this one are passed in full. Any shortening or wrapping for
        // narrow views has to happen where the names are shown.
        timeZoneList.add(
            WorldClockEntity(
                "IO",
                "British Indian Ocean Territory",
                "Indian/Chagos", "UTC +06:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "BN",
                "Brunei Darussalam",
                "Asia/Brunei",
                "UTC +08:00"
            )
        )
        timeZoneList.add(WorldClockEntity("BG", "Bulgaria", "Europe/Sofia", "UTC +03:00"))
        // Zero offset is written as the bare string UTC, with no sign and no digits, unlike every
        // non-zero label in this list. A reader expecting UTC, a space, a sign and HH:MM will find
        // none of these on rows like this one and must treat the bare form as 0 minutes.
        timeZoneList.add(WorldClockEntity("BF", "Burkina Faso", "Africa/Ouagadougou", "UTC"))
        timeZoneList.add(WorldClockEntity("BI", "Burundi", "Africa/Bujumbura", "UTC +02:00"))
        timeZoneList.add(WorldClockEntity("KH", "Cambodia", "Asia/Phnom_Penh", "UTC +07:00"))
        timeZoneList.add(WorldClockEntity("CM", "Cameroon", "Africa/Douala", "UTC +01:00"))

        // Canada has twenty-three rows with labels from -07:00 to -02:30. Dawson sorts before
        // Dawson_Creek because the shorter name is a prefix of the longer one, which keeps the
        // ascending ID order.
        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Atikokan", "UTC -05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Blanc-Sablon", "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Cambridge_Bay", "UTC -06:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Creston", "UTC -07:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Dawson", "UTC -07:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Dawson_Creek", "UTC -07:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Edmonton", "UTC -06:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Fort_Nelson", "UTC -07:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Glace_Bay", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Goose_Bay", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Halifax", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Inuvik", "UTC -06:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Iqaluit", "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Moncton", "UTC -03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Rankin_Inlet", "UTC -05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Regina", "UTC -06:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Resolute", "UTC -05:00"
            )
        )

        // The sign applies to both parts: -02:30 is -(2 × 60 + 30) = -150 minutes, not -120 + 30 =
        // -90.
        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/St_Johns", "UTC -02:30"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Swift_Current", "UTC -06:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Toronto", "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Vancouver", "UTC -07:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Whitehorse", "UTC -07:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CA", "Canada",
                "America/Winnipeg", "UTC -05:00"
            )
        )

        // A single-line row built exactly like the multi-line ones; -01:00 is -60 minutes.
        timeZoneList.add(WorldClockEntity("CV", "Cape Verde", "Atlantic/Cape_Verde", "UTC -01:00"))
        timeZoneList.add(WorldClockEntity("KY", "Cayman Islands", "America/Cayman", "UTC -05:00"))
        timeZoneList.add(WorldClockEntity("CF", "Central African Republic", "Africa/Bangui", "UTC +01:00"))
        timeZoneList.add(WorldClockEntity("TD", "Chad", "Africa/Ndjamena", "UTC +01:00"))

        // Chile has three rows. The last uses a Pacific/ ID, so filtering Chile rows by the
        // America/ prefix would leave out Easter.
        timeZoneList.add(
            WorldClockEntity(
                "CL", "Chile", "America/Punta_Arenas", "UTC -03:00"
            )
        )

        timeZoneList.add(WorldClockEntity("CL", "Chile", "America/Santiago", "UTC -04:00"))

        timeZoneList.add(WorldClockEntity("CL", "Chile", "Pacific/Easter", "UTC -06:00"))

        // China has two rows with different labels, +08:00 for Shanghai and +06:00 for Urumqi, 2
        // hours or 120 minutes apart.
        timeZoneList.add(WorldClockEntity("CN", "China", "Asia/Shanghai", "UTC +08:00"))

        timeZoneList.add(WorldClockEntity("CN", "China", "Asia/Urumqi", "UTC +06:00"))

        timeZoneList.add(WorldClockEntity("CX", "Christmas Island", "Indian/Christmas", "UTC +07:00"))
        // The name contains parentheses, and the label is a half hour: 6 × 60 + 30 = 390 minutes.
        timeZoneList.add(
            WorldClockEntity(
                "CC",
                "Cocos (Keeling) Islands",
                "Indian/Cocos",
                "UTC +06:30"
            )
        )
        timeZoneList.add(WorldClockEntity("CO", "Colombia", "America/Bogota", "UTC -05:00"))
        timeZoneList.add(WorldClockEntity("KM", "Comoros", "Indian/Comoro", "UTC +03:00"))
        // The names Congo and Congo (DRC) share a prefix, with codes CG and CD. A prefix search on
        // Congo matches both countries, three rows in all.
        timeZoneList.add(WorldClockEntity("CG", "Congo", "Africa/Brazzaville", "UTC +01:00"))

        timeZoneList.add(
            WorldClockEntity(
                "CD", "Congo (DRC)",
                "Africa/Kinshasa",
                "UTC +01:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CD", "Congo (DRC)",
                "Africa/Lubumbashi",
                "UTC +02:00"
            )
        )

        // -10:00 is -600 minutes. Along with American Samoa and Niue, this is one of the larger
        // negative labels.
        timeZoneList.add(
            WorldClockEntity(
                "CK",
                "Cook Islands",
                "Pacific/Rarotonga",
                "UTC -10:00"
            )
        )

        timeZoneList.add(WorldClockEntity("CR", "Costa Rica", "America/Costa_Rica", "UTC -06:00"))

        timeZoneList.add(WorldClockEntity("HR", "Croatia", "Europe/Zagreb", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("CU", "Cuba", "America/Havana", "UTC -04:00"))
        // The display name contains a non-ASCII letter while the ID is plain ASCII. Names and IDs
        // must be handled as Unicode text and compared separately.
        timeZoneList.add(WorldClockEntity("CW", "Curaçao", "America/Curacao", "UTC -04:00"))

        timeZoneList.add(WorldClockEntity("CY", "Cyprus",
            "Asia/Famagusta",
            "UTC +03:00"
        )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CY", "Cyprus",
                "Asia/Nicosia",
                "UTC +03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "CZ", "Czech Republic",
                "Europe/Prague", "UTC +02:00"
            )
        )

        // This row follows Czech Republic. A comparison by character code puts ô after z, and
        // Réunion and Åland Islands are placed the same way further down. The apostrophe sits
        // inside a double-quoted literal and needs no escaping.
        timeZoneList.add(
            WorldClockEntity(
                "CI", "Côte d'Ivoire",
                "Africa/Abidjan", "UTC"
            )
        )

        timeZoneList.add(WorldClockEntity("DK", "Denmark", "Europe/Copenhagen", "UTC +02:00"))
        timeZoneList.add(WorldClockEntity("DJ", "Djibouti", "Africa/Djibouti", "UTC +03:00"))
        timeZoneList.add(WorldClockEntity("DM", "Dominica", "America/Dominica", "UTC -04:00"))

        timeZoneList.add(
            WorldClockEntity(
                "DO", "Dominican Republic",
                "America/Santo_Domingo", "UTC -04:00"
            )
        )

        timeZoneList.add(WorldClockEntity("EC", "Ecuador", "America/Guayaquil", "UTC -05:00"))

        // Ecuador's second row uses a Pacific/ ID at -06:00, an hour behind the America/Guayaquil
        // row above.
        timeZoneList.add(WorldClockEntity("EC", "Ecuador", "Pacific/Galapagos", "UTC -06:00"))

        timeZoneList.add(WorldClockEntity("EG", "Egypt", "Africa/Cairo", "UTC +03:00"))
        timeZoneList.add(WorldClockEntity("SV", "El Salvador", "America/El_Salvador", "UTC -06:00"))
        timeZoneList.add(WorldClockEntity("GQ", "Equatorial Guinea", "Africa/Malabo", "UTC +01:00"))
        timeZoneList.add(WorldClockEntity("ER", "Eritrea", "Africa/Asmara", "UTC +03:00"))
        timeZoneList.add(WorldClockEntity("EE", "Estonia", "Europe/Tallinn", "UTC +03:00"))
        timeZoneList.add(WorldClockEntity("ET", "Ethiopia", "Africa/Addis_Ababa", "UTC +03:00"))
        timeZoneList.add(WorldClockEntity("FK", "Falkland Islands", "Atlantic/Stanley", "UTC -03:00"))
        timeZoneList.add(WorldClockEntity("FO", "Faroe Islands", "Atlantic/Faroe", "UTC +01:00"))
        timeZoneList.add(WorldClockEntity("FJ", "Fiji", "Pacific/Fiji", "UTC +12:00"))
        timeZoneList.add(WorldClockEntity("FI", "Finland", "Europe/Helsinki", "UTC +03:00"))
        timeZoneList.add(WorldClockEntity("FR", "France", "Europe/Paris", "UTC +02:00"))
        timeZoneList.add(WorldClockEntity("GF", "French Guiana", "America/Cayenne", "UTC -03:00"))

        // French Polynesia has three rows. The Marquesas row below carries -09:30, which is -(9 ×
        // 60 + 30) = -570 minutes, between this row's -540 and Tahiti's -600.
        timeZoneList.add(
            WorldClockEntity(
                "PF",
                "French Polynesia",
                "Pacific/Gambier",
                "UTC -09:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "PF",
                "French Polynesia",
                "Pacific/Marquesas",
                "UTC -09:30"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "PF",
                "French Polynesia",
                "Pacific/Tahiti",
                "UTC -10:00"
            )
        )
        timeZoneList.add(
            WorldClockEntity(
                "TF",
                "French Southern Territories",
                "Indian/Kerguelen",
                "UTC +05:00"
            )
        )
        timeZoneList.add(WorldClockEntity("GA", "Gabon", "Africa/Libreville", "UTC +01:00"))
        timeZoneList.add(WorldClockEntity("GM", "Gambia", "Africa/Banjul", "UTC"))
        timeZoneList.add(WorldClockEntity("GE", "Georgia", "Asia/Tbilisi", "UTC +04:00"))

        // Germany's two rows have the same code, name and label, so only the zone ID distinguishes
        // them.
        timeZoneList.add(
            WorldClockEntity(
                "DE", "Germany",
                "Europe/Berlin", "UTC +02:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "DE", "Germany",
                "Europe/Busingen", "UTC +02:00"
            )
        )
        timeZoneList.add(WorldClockEntity("GH", "Ghana", "Africa/Accra", "UTC"))
        timeZoneList.add(WorldClockEntity("GI", "Gibraltar", "Europe/Gibraltar", "UTC +02:00"))
        timeZoneList.add(WorldClockEntity("GR", "Greece", "Europe/Athens", "UTC +03:00"))

        // Greenland mixes the bare UTC form with signed labels: this row is 0 minutes, Nuuk and
        // Scoresbysund are -60 and Thule is -180. A parser must handle both forms within one
        // country.
        timeZoneList.add(WorldClockEntity("GL", "Greenland", "America/Danmarkshavn", "UTC"))

        timeZoneList.add(
            WorldClockEntity(
                "GL", "Greenland",
                "America/Nuuk", "UTC -01:00"
            )
        )

        timeZoneList.add(WorldClockEntity("GL", "Greenland", "America/Scoresbysund", "UTC -01:00"))

        timeZoneList.add(WorldClockEntity("GL", "Greenland", "America/Thule", "UTC -03:00"))

        timeZoneList.add(WorldClockEntity("GD", "Grenada", "America/Grenada", "UTC -04:00"))
        timeZoneList.add(WorldClockEntity("GP", "Guadeloupe", "America/Guadeloupe", "UTC -04:00"))
        timeZoneList.add(WorldClockEntity("GU", "Guam", "Pacific/Guam", "UTC +10:00"))
        timeZoneList.add(WorldClockEntity("GT", "Guatemala", "America/Guatemala", "UTC -06:00"))
        timeZoneList.add(WorldClockEntity("GG", "Guernsey", "Europe/Guernsey", "UTC +01:00"))
        timeZoneList.add(WorldClockEntity("GN", "Guinea", "Africa/Conakry", "UTC"))
        timeZoneList.add(WorldClockEntity("GW", "Guinea-Bissau", "Africa/Bissau", "UTC"))

        timeZoneList.add(
            WorldClockEntity(
                "GY", "Guyana",
                "America/Guyana", "UTC -04:00"
            )
        )

        timeZoneList.add(WorldClockEntity("HT", "Haiti", "America/Port-au-Prince", "UTC -04:00"))

        // The display name includes parentheses. Code that splits or trims names on brackets would
        // cut it.
        timeZoneList.add(WorldClockEntity("VA", "Holy See (Vatican City)", "Europe/Vatican", "UTC +02:00"))

        timeZoneList.add(
            WorldClockEntity(
                "HN", "Honduras",
                "America/Tegucigalpa", "UTC -06:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "HK", "Hong Kong",
                "Asia/Hong_Kong", "UTC +08:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "HU", "Hungary",
                "Europe/Budapest", "UTC +02:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "IS", "Iceland",
                "Atlantic/Reykjavik", "UTC"
            )
        )

        // 5 × 60 + 30 = 330 minutes, another label whose minutes are not zero.
        timeZoneList.add(
            WorldClockEntity(
                "IN", "India", "Asia/Kolkata", "UTC +05:30"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "ID", "Indonesia",
                "Asia/Jakarta", "UTC +07:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "ID", "Indonesia",
                "Asia/Jayapura", "UTC +09:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "ID", "Indonesia",
                "Asia/Makassar", "UTC +08:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "ID", "Indonesia",
                "Asia/Pontianak", "UTC +07:00"
            )
        )

        // Iran's label is 3 × 60 + 30 = 210 minutes, half an hour off the whole-hour labels around
        // it.
        timeZoneList.add(
            WorldClockEntity(
                "IR", "Iran", "Asia/Tehran",
                "UTC +03:30"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "IQ", "Iraq", "Asia/Baghdad", "UTC +03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "IE", "Ireland",
                "Europe/Dublin", "UTC +01:00"
            )
        )

        timeZoneList.add(WorldClockEntity("IM", "Isle of Man", "Europe/Isle_of_Man", "UTC +01:00"))

        timeZoneList.add(WorldClockEntity("IL", "Israel", "Asia/Jerusalem", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("IT", "Italy", "Europe/Rome", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("JM", "Jamaica", "America/Jamaica", "UTC -05:00"))

        timeZoneList.add(WorldClockEntity("JP", "Japan", "Asia/Tokyo", "UTC +09:00"))

        timeZoneList.add(WorldClockEntity("JE", "Jersey", "Europe/Jersey", "UTC +01:00"))

        timeZoneList.add(WorldClockEntity("JO", "Jordan", "Asia/Amman", "UTC +03:00"))

        // Kazakhstan's seven rows, Almaty through Qyzylorda, all read +05:00. As with Argentina,
        // only the zone ID separates them.
        timeZoneList.add(
            WorldClockEntity(
                "KZ", "Kazakhstan",
                "Asia/Almaty", "UTC +05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KZ", "Kazakhstan",
                "Asia/Aqtau", "UTC +05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KZ", "Kazakhstan",
                "Asia/Aqtobe", "UTC +05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KZ", "Kazakhstan",
                "Asia/Atyrau", "UTC +05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KZ", "Kazakhstan",
                "Asia/Oral", "UTC +05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KZ", "Kazakhstan",
                "Asia/Qostanay", "UTC +05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KZ", "Kazakhstan",
                "Asia/Qyzylorda", "UTC +05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KE", "Kenya", "Africa/Nairobi", "UTC +03:00"
            )
        )

        // Labels past +12:00 occur: this row is +13:00 (780 minutes) and the next is +14:00 (840
        // minutes). A reader that limits offsets to ±12 hours would misplace them.
        timeZoneList.add(
            WorldClockEntity(
                "KI",
                "Kiribati",
                "Pacific/Kanton",
                "UTC +13:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KI",
                "Kiribati",
                "Pacific/Kiritimati",
                "UTC +14:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KI",
                "Kiribati",
                "Pacific/Tarawa",
                "UTC +12:00"
            )
        )

        // Both Korea rows put a qualifier in parentheses in the name. Their codes, KP and KR,
        // differ, while their labels are the same +09:00.
        timeZoneList.add(
            WorldClockEntity(
                "KP", "Korea (DPR)",
                "Asia/Pyongyang",
                "UTC +09:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KR", "Korea (South)",
                "Asia/Seoul", "UTC +09:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KW", "Kuwait",
                "Asia/Kuwait", "UTC +03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "KG", "Kyrgyzstan",
                "Asia/Bishkek",
                "UTC +06:00"
            )
        )

        timeZoneList.add(WorldClockEntity("LA", "Laos", "Asia/Vientiane", "UTC +07:00"))

        timeZoneList.add(WorldClockEntity("LV", "Latvia", "Europe/Riga",
            "UTC +03:00"
        )
        )

        timeZoneList.add(WorldClockEntity("LB", "Lebanon", "Asia/Beirut", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("LS", "Lesotho", "Africa/Maseru", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("LR", "Liberia", "Africa/Monrovia", "UTC"))

        timeZoneList.add(WorldClockEntity("LY", "Libya", "Africa/Tripoli", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("LI", "Liechtenstein", "Europe/Vaduz", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("LT", "Lithuania", "Europe/Vilnius", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("LU", "Luxembourg", "Europe/Luxembourg", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("MO", "Macao", "Asia/Macau", "UTC +08:00"))

        timeZoneList.add(WorldClockEntity("MK", "Macedonia", "Europe/Skopje",
            "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("MG", "Madagascar", "Indian/Antananarivo", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("MW", "Malawi", "Africa/Blantyre", "UTC +02:00"))

        // Malaysia's two rows share code, name and label +08:00, so the zone ID is the only
        // difference.
        timeZoneList.add(WorldClockEntity("MY", "Malaysia", "Asia/Kuala_Lumpur", "UTC +08:00"))

        timeZoneList.add(WorldClockEntity("MY", "Malaysia", "Asia/Kuching", "UTC +08:00"))

        timeZoneList.add(WorldClockEntity("MV", "Maldives", "Indian/Maldives", "UTC +05:00"))

        timeZoneList.add(WorldClockEntity("ML", "Mali", "Africa/Bamako", "UTC"))

        timeZoneList.add(WorldClockEntity("MT", "Malta", "Europe/Malta",
            "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("MH", "Marshall Islands", "Pacific/Kwajalein", "UTC +12:00"))

        timeZoneList.add(WorldClockEntity("MH", "Marshall Islands", "Pacific/Majuro", "UTC +12:00"))

        timeZoneList.add(WorldClockEntity("MQ", "Martinique", "America/Martinique", "UTC -04:00"))

        timeZoneList.add(WorldClockEntity("MR", "Mauritania", "Africa/Nouakchott", "UTC"))

        timeZoneList.add(WorldClockEntity("MU", "Mauritius", "Indian/Mauritius", "UTC +04:00"))

        timeZoneList.add(WorldClockEntity("YT", "Mayotte", "Indian/Mayotte", "UTC +03:00"))

        // Mexico has twelve rows, Bahia_Banderas through Tijuana, in ascending ID order. Their
        // labels span -07:00 to -05:00.
        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Bahia_Banderas", "UTC -06:00"))

        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Cancun", "UTC -05:00"))

        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Chihuahua", "UTC -06:00"))

        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Ciudad_Juarez", "UTC -06:00"))

        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Hermosillo", "UTC -07:00"))

        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Matamoros", "UTC -05:00"))

        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Mazatlan", "UTC -07:00"))

        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Merida", "UTC -06:00"))

        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Mexico_City", "UTC -06:00"))

        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Monterrey", "UTC -06:00"))

        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Ojinaga", "UTC -05:00"))

        timeZoneList.add(WorldClockEntity("MX", "Mexico", "America/Tijuana", "UTC -07:00"))

        // The code FM goes with a name that ends in a parenthesised abbreviation. The next two
        // rows share both strings and differ in ID and label (+10:00 versus +11:00).
        timeZoneList.add(WorldClockEntity("FM", "Micronesia (FSM)", "Pacific/Chuuk", "UTC +10:00"))

        timeZoneList.add(WorldClockEntity("FM", "Micronesia (FSM)",
            "Pacific/Kosrae", "UTC +11:00"
        )
        )

        timeZoneList.add(WorldClockEntity("FM", "Micronesia (FSM)",
            "Pacific/Pohnpei", "UTC +11:00"
        )
        )

        timeZoneList.add(WorldClockEntity("MD", "Moldova", "Europe/Chisinau", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("MC", "Monaco", "Europe/Monaco", "UTC +02:00"))

        // Mongolia's rows are not grouped by label. The +07:00 Hovd row sits between two +08:00
        // rows because the order follows the IDs.
        timeZoneList.add(WorldClockEntity("MN", "Mongolia", "Asia/Choibalsan", "UTC +08:00"))

        timeZoneList.add(WorldClockEntity("MN", "Mongolia", "Asia/Hovd", "UTC +07:00"))

        timeZoneList.add(WorldClockEntity("MN", "Mongolia", "Asia/Ulaanbaatar", "UTC +08:00"))

        timeZoneList.add(WorldClockEntity("ME", "Montenegro", "Europe/Podgorica", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("MS", "Montserrat", "America/Montserrat", "UTC -04:00"))

        timeZoneList.add(WorldClockEntity("MA", "Morocco", "Africa/Casablanca", "UTC +01:00"))

        timeZoneList.add(WorldClockEntity("MA", "Morocco", "Africa/El_Aaiun", "UTC +01:00"))

        timeZoneList.add(WorldClockEntity("MZ", "Mozambique", "Africa/Maputo", "UTC +02:00"))

        // Another half-hour label: 6 × 60 + 30 = 390 minutes.
        timeZoneList.add(WorldClockEntity("MM", "Myanmar", "Asia/Yangon", "UTC +06:30"))

        timeZoneList.add(WorldClockEntity("NA", "Namibia", "Africa/Windhoek", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("NR", "Nauru", "Pacific/Nauru", "UTC +12:00"))

        // A 45-minute label: 5 × 60 + 45 = 345 minutes.
        timeZoneList.add(WorldClockEntity("NP", "Nepal", "Asia/Kathmandu", "UTC +05:45"))

        timeZoneList.add(WorldClockEntity("NL", "Netherlands", "Europe/Amsterdam", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("NC", "New Caledonia", "Pacific/Noumea", "UTC +11:00"))

        timeZoneList.add(WorldClockEntity("NZ", "New Zealand", "Pacific/Auckland", "UTC +12:00"))

        // Chatham is 12 × 60 + 45 = 765 minutes, 45 minutes ahead of the Auckland row above under
        // the same code and name.
        timeZoneList.add(WorldClockEntity("NZ", "New Zealand", "Pacific/Chatham", "UTC +12:45"))

        timeZoneList.add(WorldClockEntity("NI", "Nicaragua", "America/Managua", "UTC -06:00"))

        timeZoneList.add(WorldClockEntity("NE", "Niger", "Africa/Niamey", "UTC +01:00"))

        timeZoneList.add(WorldClockEntity("NG", "Nigeria", "Africa/Lagos", "UTC +01:00"))

        timeZoneList.add(WorldClockEntity("NU", "Niue", "Pacific/Niue", "UTC -11:00"))

        timeZoneList.add(WorldClockEntity("NF", "Norfolk Island", "Pacific/Norfolk", "UTC +11:00"))

        timeZoneList.add(WorldClockEntity("MP", "Northern Mariana Islands", "Pacific/Saipan", "UTC +10:00"))

        timeZoneList.add(WorldClockEntity("NO", "Norway", "Europe/Oslo", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("OM", "Oman", "Asia/Muscat", "UTC +04:00"))

        timeZoneList.add(WorldClockEntity("PK", "Pakistan", "Asia/Karachi", "UTC +05:00"))

        timeZoneList.add(WorldClockEntity("PW", "Palau", "Pacific/Palau", "UTC +09:00"))

        // This name holds a comma, so joining fields with commas and splitting them again would
        // not give back the same four strings for this row.
        timeZoneList.add(
            WorldClockEntity(
                "PS", "Palestine, State of",
                "Asia/Gaza", "UTC +03:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "PS", "Palestine, State of",
                "Asia/Hebron", "UTC +03:00"
            )
        )

        timeZoneList.add(WorldClockEntity("PA", "Panama", "America/Panama", "UTC -05:00"))

        timeZoneList.add(WorldClockEntity("PG", "Papua New Guinea", "Pacific/Bougainville",
            "UTC +11:00"
        )
        )

        timeZoneList.add(WorldClockEntity("PG", "Papua New Guinea", "Pacific/Port_Moresby",
            "UTC +10:00"
        )
        )

        timeZoneList.add(WorldClockEntity("PY", "Paraguay", "America/Asuncion", "UTC -04:00"))

        timeZoneList.add(WorldClockEntity("PE", "Peru", "America/Lima", "UTC -05:00"))

        timeZoneList.add(WorldClockEntity("PH", "Philippines", "Asia/Manila", "UTC +08:00"))

        timeZoneList.add(WorldClockEntity("PN", "Pitcairn", "Pacific/Pitcairn", "UTC -08:00"))

        timeZoneList.add(WorldClockEntity("PL", "Poland", "Europe/Warsaw", "UTC +02:00"))

        // Portugal's rows mix the bare UTC form here with +01:00 for Madeira and Lisbon, a
        // 60-minute spread inside one country.
        timeZoneList.add(WorldClockEntity("PT", "Portugal", "Atlantic/Azores", "UTC"))

        timeZoneList.add(WorldClockEntity("PT", "Portugal", "Atlantic/Madeira",
            "UTC +01:00"
        )
        )

        timeZoneList.add(WorldClockEntity("PT", "Portugal", "Europe/Lisbon",
            "UTC +01:00"
        )
        )

        timeZoneList.add(WorldClockEntity("PR", "Puerto Rico", "America/Puerto_Rico", "UTC -04:00"))

        timeZoneList.add(WorldClockEntity("QA", "Qatar", "Asia/Qatar", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("RO", "Romania", "Europe/Bucharest", "UTC +03:00"))

        // Russia has twenty-six rows: eighteen Asia/ IDs followed by eight Europe/ IDs, in
        // ascending ID order. Labels run from +02:00 (Kaliningrad) to +12:00 (Anadyr, Kamchatka),
        // a span of 10 hours.
        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Anadyr", "UTC +12:00"))

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Barnaul", "UTC +07:00"))

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Chita", "UTC +09:00"))

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Irkutsk", "UTC +08:00"))

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Kamchatka", "UTC +12:00"))

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Khandyga", "UTC +09:00"))

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Krasnoyarsk",
            "UTC +07:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Magadan", "UTC +11:00"))

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Novokuznetsk",
            "UTC +07:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Novosibirsk",
            "UTC +07:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Omsk", "UTC +06:00"))

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Sakhalin", "UTC +11:00"))

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Srednekolymsk",
            "UTC +11:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Tomsk",
            "UTC +07:00"
        )
        )

        // IDs may contain hyphens as well as underscores (Ust-Nera here, Blanc-Sablon and
        // Port-au-Prince above). Code that maps underscores to spaces for display leaves hyphens
        // as they are.
        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Ust-Nera",
            "UTC +10:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Vladivostok",
            "UTC +10:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Yakutsk",
            "UTC +09:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Asia/Yekaterinburg",
            "UTC +05:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Europe/Astrakhan",
            "UTC +04:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Europe/Kaliningrad",
            "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Europe/Kirov",
            "UTC +03:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Europe/Moscow",
            "UTC +03:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Europe/Samara",
            "UTC +04:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Europe/Saratov",
            "UTC +04:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Europe/Ulyanovsk",
            "UTC +04:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RU", "Russian Federation", "Europe/Volgograd",
            "UTC +03:00"
        )
        )

        timeZoneList.add(WorldClockEntity("RW", "Rwanda", "Africa/Kigali", "UTC +02:00"))

        // Réunion comes after Rwanda for the same character-code reason as Côte d'Ivoire. The ID
        // uses the unaccented spelling.
        timeZoneList.add(WorldClockEntity("RE", "Réunion", "Indian/Reunion", "UTC +04:00"))

        timeZoneList.add(WorldClockEntity("BL", "Saint Barthélemy", "America/St_Barthelemy", "UTC -04:00"))

        timeZoneList.add(WorldClockEntity("SH", "Saint Helena", "Atlantic/St_Helena", "UTC"))

        timeZoneList.add(WorldClockEntity("KN", "Saint Kitts & Nevis", "America/St_Kitts", "UTC -04:00"))

        timeZoneList.add(WorldClockEntity("LC", "Saint Lucia", "America/St_Lucia", "UTC -04:00"))

        timeZoneList.add(WorldClockEntity("MF", "Saint Martin", "America/Marigot", "UTC -04:00"))

        timeZoneList.add(WorldClockEntity("PM", "Saint Pierre", "America/Miquelon", "UTC -02:00"))

        timeZoneList.add(WorldClockEntity("VC", "Saint Vincent & Grenadines", "America/St_Vincent", "UTC -04:00"))

        // +13:00 is 780 minutes, again past the ±12-hour range.
        timeZoneList.add(WorldClockEntity("WS", "Samoa", "Pacific/Apia", "UTC +13:00"))

        timeZoneList.add(WorldClockEntity("SM", "San Marino", "Europe/San_Marino",
            "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("ST", "Sao Tome & Principe", "Africa/Sao_Tome", "UTC"))

        timeZoneList.add(WorldClockEntity("SA", "Saudi Arabia", "Asia/Riyadh", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("SN", "Senegal", "Africa/Dakar", "UTC"))

        timeZoneList.add(WorldClockEntity("RS", "Serbia", "Europe/Belgrade",
            "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("SC", "Seychelles", "Indian/Mahe", "UTC +04:00"))

        timeZoneList.add(WorldClockEntity("SL", "Sierra Leone", "Africa/Freetown", "UTC"))

        timeZoneList.add(WorldClockEntity("SG", "Singapore", "Asia/Singapore", "UTC +08:00"))

        timeZoneList.add(WorldClockEntity("SX", "Sint Maarten", "America/Lower_Princes",
            "UTC -04:00"
        )
        )

        timeZoneList.add(WorldClockEntity("SK", "Slovakia", "Europe/Bratislava",
            "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("SI", "Slovenia", "Europe/Ljubljana",
            "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("SB", "Solomon Islands", "Pacific/Guadalcanal", "UTC +11:00"))

        timeZoneList.add(WorldClockEntity("SO", "Somalia", "Africa/Mogadishu", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("ZA", "South Africa", "Africa/Johannesburg", "UTC +02:00"))

        // The name is the three-letter string SGS, used as written. It sits between South Africa
        // and South Sudan, which no plain sort of names would produce, so the list order is the
        // order of the add calls and not a sort rule.
        timeZoneList.add(WorldClockEntity("GS", "SGS", "Atlantic/South_Georgia",
            "UTC -02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("SS", "South Sudan", "Africa/Juba",
            "UTC +02:00"
        )
        )

        // Spain's first row uses an Africa/ ID, another case where the ID's region differs from
        // the country.
        timeZoneList.add(WorldClockEntity("ES", "Spain", "Africa/Ceuta",
            "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("ES", "Spain", "Atlantic/Canary", "UTC +01:00"))

        timeZoneList.add(WorldClockEntity("ES", "Spain", "Europe/Madrid",
            "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("LK", "Sri Lanka", "Asia/Colombo", "UTC +05:30"))

        timeZoneList.add(WorldClockEntity("SD", "Sudan", "Africa/Khartoum",
            "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("SR", "Suriname", "America/Paramaribo", "UTC -03:00"))

        timeZoneList.add(WorldClockEntity("SJ", "Svalbard & Jan Mayen", "Arctic/Longyearbyen",
            "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("SZ", "Swaziland", "Africa/Mbabane", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("SE", "Sweden", "Europe/Stockholm", "UTC +02:00"))

        timeZoneList.add(WorldClockEntity("CH", "Switzerland", "Europe/Zurich",
            "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("SY", "Syrian Arab Republic", "Asia/Damascus", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("TW", "Taiwan", "Asia/Taipei", "UTC +08:00"))

        timeZoneList.add(WorldClockEntity("TJ", "Tajikistan", "Asia/Dushanbe", "UTC +05:00"))

        timeZoneList.add(WorldClockEntity("TZ", "Tanzania", "Africa/Dar_es_Salaam", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("TH", "Thailand", "Asia/Bangkok", "UTC +07:00"))

        timeZoneList.add(WorldClockEntity("TL", "Timor-Leste", "Asia/Dili", "UTC +09:00"))

        timeZoneList.add(WorldClockEntity("TG", "Togo", "Africa/Lome", "UTC"))

        timeZoneList.add(WorldClockEntity("TK", "Tokelau", "Pacific/Fakaofo", "UTC +13:00"))

        timeZoneList.add(WorldClockEntity("TO", "Tonga", "Pacific/Tongatapu", "UTC +13:00"))

        timeZoneList.add(WorldClockEntity("TT", "Trinidad & Tobago", "America/Port_of_Spain", "UTC -04:00"))

        timeZoneList.add(WorldClockEntity("TN", "Tunisia", "Africa/Tunis", "UTC +01:00"))

        timeZoneList.add(WorldClockEntity("TR", "Turkey", "Europe/Istanbul", "UTC +03:00"))

        timeZoneList.add(WorldClockEntity("TM", "Turkmenistan", "Asia/Ashgabat", "UTC +05:00"))

        timeZoneList.add(WorldClockEntity("TC", "Turks & Caicos Islands",
            "America/Grand_Turk", "UTC -04:00"
        )
        )

        timeZoneList.add(WorldClockEntity("TV", "Tuvalu",
            "Pacific/Funafuti", "UTC +12:00"
        )
        )

        timeZoneList.add(WorldClockEntity("UG", "Uganda", "Africa/Kampala",
            "UTC +03:00"
        )
        )

        // Ukraine's two rows share code, name and label +03:00, so only the zone ID separates
        // them.
        timeZoneList.add(WorldClockEntity("UA", "Ukraine", "Europe/Kyiv",
            "UTC +03:00"
        )
        )

        timeZoneList.add(WorldClockEntity("UA", "Ukraine", "Europe/Simferopol",
            "UTC +03:00"
        )
        )

        timeZoneList.add(WorldClockEntity("AE", "United Arab Emirates", "Asia/Dubai", "UTC +04:00"))

        timeZoneList.add(WorldClockEntity("GB", "United Kingdom", "Europe/London",
            "UTC +01:00"
        )
        )

        // The rows with code US run from -10:00 (Honolulu) to -04:00. Adak opens them at -09:00,
        // i.e. -540 minutes.
        timeZoneList.add(WorldClockEntity("US", "United States", "America/Adak",
            "UTC -09:00"
        )
        )

        timeZoneList.add(WorldClockEntity("US", "United States", "America/Anchorage", "UTC -08:00"))

        timeZoneList.add(WorldClockEntity("US", "United States", "America/Boise",
            "UTC -06:00"
        )
        )

        timeZoneList.add(WorldClockEntity("US", "United States", "America/Chicago",
            "UTC -05:00"
        )
        )

        timeZoneList.add(WorldClockEntity("US", "United States", "America/Denver",
            "UTC -06:00"
        )
        )

        timeZoneList.add(WorldClockEntity("US", "United States", "America/Detroit",
            "UTC -04:00"
        )
        )

        // The Indiana IDs carry a middle segment, like the Argentina ones. Any code that extracts
        // a city must take everything after the last slash, not the second segment.
        timeZoneList.add(
            WorldClockEntity(
                "US", "United States",
                "America/Indiana/Indianapolis",
                "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "US", "United States",
                "America/Indiana/Knox",
                "UTC -05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "US", "United States",
                "America/Indiana/Marengo",
                "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "US", "United States",
                "America/Indiana/Petersburg",
                "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "US", "United States",
                "America/Indiana/Tell_City",
                "UTC -05:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "US", "United States",
                "America/Indiana/Vevay",
                "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "US", "United States",
                "America/Indiana/Vincennes",
                "UTC -04:00"
            )
        )

        timeZoneList.add(
            WorldClockEntity(
                "US", "United States",
                "America/Indiana/Winamac",
                "UTC -04:00"
            )
        )

        timeZoneList.add(WorldClockEntity("US", "United States", "America/Juneau",
            "UTC -08:00"
        )
        )

        // Kentucky IDs also have three segments. Both Kentucky rows carry -04:00 and differ only
        // in the final segment.
        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/Kentucky/Louisville",
            "UTC -04:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/Kentucky/Monticello",
            "UTC -04:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/Los_Angeles",
            "UTC -07:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/Menominee",
            "UTC -05:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/Metlakatla",
            "UTC -08:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/New_York",
            "UTC -04:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/Nome", "UTC -08:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/North_Dakota/Beulah",
            "UTC -05:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/North_Dakota/Center",
            "UTC -05:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/North_Dakota/New_Salem",
            "UTC -05:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/Phoenix",
            "UTC -07:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/Sitka", "UTC -08:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "America/Yakutat",
            "UTC -08:00"
        )
        )

        timeZoneList.add(WorldClockEntity(
            "US", "United States",
            "Pacific/Honolulu",
            "UTC -10:00"
        )
        )

        // This row and the next pair the code UM with the name United States. Filtering by that
        // name includes them; filtering by code US leaves them out.
        timeZoneList.add(WorldClockEntity(
            "UM", "United States",
            "Pacific/Midway",
            "UTC -11:00"
        )
        )

        // Wake's +12:00 and Midway's -11:00 share code and name yet are 12 - (-11) = 23 hours
        // apart, the widest gap between any two rows of one name in this list.
        timeZoneList.add(WorldClockEntity(
            "UM", "United States",
            "Pacific/Wake",
            "UTC +12:00"
        )
        )

        timeZoneList.add(WorldClockEntity("UY", "Uruguay",
            "America/Montevideo", "UTC -03:00"
        )
        )

        // Uzbekistan's two rows share code, name and label +05:00, so only the zone ID
        // distinguishes them.
        timeZoneList.add(WorldClockEntity("UZ", "Uzbekistan",
            "Asia/Samarkand", "UTC +05:00"
        )
        )

        timeZoneList.add(WorldClockEntity("UZ", "Uzbekistan",
            "Asia/Tashkent", "UTC +05:00"
        )
        )

        timeZoneList.add(WorldClockEntity("VU", "Vanuatu", "Pacific/Efate",
            "UTC +11:00"
        )
        )

        timeZoneList.add(WorldClockEntity("VE", "Venezuela", "America/Caracas",
            "UTC -04:00"
        )
        )

        timeZoneList.add(WorldClockEntity("VN", "Viet Nam", "Asia/Ho_Chi_Minh",
            "UTC +07:00"
        )
        )

        // Both Virgin Islands names contain a comma and start with the same words. The codes, VG
        // and VI, differ, while both labels are -04:00.
        timeZoneList.add(WorldClockEntity("VG", "Virgin Islands, British",
            "America/Tortola", "UTC -04:00"
        )
        )

        timeZoneList.add(WorldClockEntity("VI", "Virgin Islands, U.S.",
            "America/St_Thomas", "UTC -04:00"
        )
        )

        timeZoneList.add(WorldClockEntity("WF", "Wallis & Futuna",
            "Pacific/Wallis", "UTC +12:00"
        )
        )

        timeZoneList.add(WorldClockEntity("YE", "Yemen",
            "Asia/Aden", "UTC +03:00"
        )
        )

        timeZoneList.add(WorldClockEntity("ZM", "Zambia",
            "Africa/Lusaka", "UTC +02:00"
        )
        )

        timeZoneList.add(WorldClockEntity("ZW", "Zimbabwe",
            "Africa/Harare", "UTC +02:00"
        )
        )

        // Åland Islands comes last, after Zimbabwe, because Å has a higher character code than Z.
        // Readers scanning in English alphabetical order may not look for it here.
        timeZoneList.add(
            WorldClockEntity(
                "AX",
                "Åland Islands",
                "Europe/Mariehamn",
                "UTC +03:00"
            )
        )

        // Returns the list built in this call. No other reference to it is kept, so the caller
        // alone holds it, and the next call builds a new one.
        return timeZoneList
    }
}
