/*
 * Collects headers as one flat list of alternating names and values, then copies that list into an
 * array for Headers; add checks the name and value with HeaderValidator before storing them, while
 * addLenient skips the checks but still trims the value.
 */
package app.http

import app.rating.detection.HeaderValidator
import app.http.Headers

class HeadersBuilder() {

    val namesAndValues = ArrayList<String>(20)

    fun add(name: String, value: String) {
        HeaderValidator.checkName(name)
        HeaderValidator.checkValue(value, name)
        addLenient(name, value)
    }

    fun addLenient(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }


    fun removeAll(name: String) {
        var index = 0
        while (index < namesAndValues.size) {
            if (name.equals(namesAndValues[index], ignoreCase = true)) {
                namesAndValues.removeAt(index) // name
                namesAndValues.removeAt(index) // value
                // Cancels out the following += 2, so the pair that has just shifted into this slot
                // is checked next instead of being skipped.
                index -= 2
            }
            index += 2
        }
    }


    fun build(): Headers {
        val array = namesAndValues.toTypedArray()
        return Headers(array)
    }
}
