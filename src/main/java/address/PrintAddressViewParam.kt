/*
 * Converts city, country, district and province model objects into one id-and-name pair, so all
 * four address levels reach the view through a single type. Each factory copies only the id and
 * name, and drops every other field.
 */
package address

import app.model.PrintCity2
import app.model.PrintCountry2
import app.model.PrintDistrict2
import app.model.PrintProvinceEntity

data class PrintAddressViewParam(
  var id: Int = 0,
  var name: String = ""
) {
  companion object {
    fun fromCity(item: PrintCity2): PrintAddressViewParam {
      return PrintAddressViewParam(item.id, item.name)
    }

    fun fromCountry(item: PrintCountry2): PrintAddressViewParam {
      return PrintAddressViewParam(item.id, item.name)
    }

    fun fromDistrict(item: PrintDistrict2): PrintAddressViewParam {
      return PrintAddressViewParam(item.id, item.name)
    }

    fun fromProvince(item: PrintProvinceEntity): PrintAddressViewParam {
      return PrintAddressViewParam(item.id, item.name)
    }
  }
}
