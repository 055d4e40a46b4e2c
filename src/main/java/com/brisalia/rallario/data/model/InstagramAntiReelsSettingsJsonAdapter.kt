/*
 * Converts InstagramAntiReelsSettings to and from a JSON object with a single "allowReelsInDM"
 * boolean. fromJson matches field names against options, hands each value to booleanAdapter, skips
 * unknown names, and records in mask whether the field appeared. toJson delegates to the private
 * writeSettings extension. When the field is missing, the default-argument constructor is looked
 * up by reflection once and kept in constructorRef for later calls.
 */
package com.brisalia.rallario.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InstagramAntiReelsSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstagramAntiReelsSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allowReelsInDM")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "allowReelsInDM")

  /**
   * Volatile so a constructor cached by one thread is visible to others; if two threads race, each
   * does the lookup and the same constructor is stored.
   */
  @Volatile
  private var constructorRef:
      Constructor<InstagramAntiReelsSettings>? = null

  public override fun toJson(writer: JsonWriter, `value`: InstagramAntiReelsSettings?) {
    writer.writeSettings(value)
  }

  public override fun fromJson(reader: JsonReader): InstagramAntiReelsSettings {
    var allowReelsInDM: Boolean? = false
    // Bit 0 stays set while allowReelsInDM has not been read, which signals the synthetic
    // constructor to use the declared default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          allowReelsInDM = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowReelsInDM",
              "allowReelsInDM", reader)
          // Clear the bit of the parameter that was read
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading the field turns -1 into 0xfffffffe (-2), so only input containing "allowReelsInDM"
    // takes the direct constructor path.
    return if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      InstagramAntiReelsSettings(
          allowReelsInDM = allowReelsInDM!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InstagramAntiReelsSettings> = this.constructorRef ?:
          InstagramAntiReelsSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // For "{}" mask stays -1, so the object gets false from the data class default, not from the
      // local; the trailing null fills the marker parameter.
      localConstructor.newInstance(allowReelsInDM, mask, null)
    }
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("InstagramAntiReelsSettings").append(')') }

  private fun JsonWriter.writeSettings(instagramAntiReelsSettings: InstagramAntiReelsSettings?) {
    if (instagramAntiReelsSettings == null) {
      // A null value is rejected here; callers that need to write null must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("allowReelsInDM")
    booleanAdapter.toJson(this, instagramAntiReelsSettings.allowReelsInDM)
    endObject()
  }
}
