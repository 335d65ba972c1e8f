/*
 * Converts RangeValidationRuleV2.Rule objects to and from JSON through the mapper's streaming
 * reader and writer. Reading maps each property name to an integer code through the name reader
 * and assigns the matching field, handing numbers and the range list to adapters from the mapper.
 * Writing emits the same nine fields through the name writer, which uses its own codes. A JSON
 * null at the top level reads as null, and a null rule writes as a JSON null.
 */
package o;

import java.io.IOException;
import java.util.List;

import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidationRuleV2;

public final class RuleTypeAdapter extends ValueAdapter implements JsonTypeAdapter {
   private JsonMapper gson;
   private FieldNameWriter fieldNames;
   private FieldNameReader nameIndexer;

   public RuleTypeAdapter(JsonMapper gson, FieldNameReader nameIndexer, FieldNameWriter fieldNames) {
      this.gson = gson;
      this.nameIndexer = nameIndexer;
      this.fieldNames = fieldNames;
   }

   @Override
   public final Object read(JsonInput reader) throws IOException {
      // A null token in place of the object is consumed, so the reader moves past it.
      if (reader.peek() == JsonTokenType.NULL) {
         reader.skipValue();
         return null;
      } else {
         RangeValidationRuleV2.Rule rule = new RangeValidationRuleV2.Rule();
         JsonMapper gson = this.gson;
         FieldNameReader nameIndexer = this.nameIndexer;
         reader.beginObject();

         while(reader.hasNext()) {
            // The name reader consumes the property name and returns its code. Each code below
            // picks one field; for example, 85 is gender and 29 is iD. Any code not listed has its
            // value skipped.
            int index = nameIndexer.read(reader);
            boolean notNull;
            // This is checked before branching so that every matched field can consume a JSON null
            // with nextNull and store null, instead of passing the null to a value reader.
            if (reader.peek() != JsonTokenType.NULL) {
               notNull = true;
            } else {
               notNull = false;
            }

            if (index != 3) {
               if (index != 36) {
                  if (index != 54) {
                     if (index != 58) {
                        if (index != 61) {
                           if (index != 29) {
                              if (index != 30) {
                                 if (index != 84) {
                                    if (index != 85) {
                                       reader.skipValue();
                                    } else if (notNull) {
                                       // String fields also accept a boolean token, which is
                                       // stored as its text, so true becomes "true". Any other
                                       // token is read with nextString.
                                       rule.gender = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                    } else {
                                       rule.gender = null;
                                       reader.nextNull();
                                    }
                                 } else if (notNull) {
                                    rule.operator = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                 } else {
                                    rule.operator = null;
                                    reader.nextNull();
                                 }
                              } else if (notNull) {
                                 rule.type = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                              } else {
                                 rule.type = null;
                                 reader.nextNull();
                              }
                           } else if (notNull) {
                              // Integer and Double fields are read through the mapper's adapter
                              // for that class rather than directly from the reader.
                              rule.iD = (Integer)gson.adapterFor(TypeRef.get(Integer.class)).read(reader);
                           } else {
                              rule.iD = null;
                              reader.nextNull();
                           }
                        } else if (notNull) {
                           rule.version = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                           rule.version = null;
                           reader.nextNull();
                        }
                     } else if (notNull) {
                        rule.acceptableFloor = (Double)gson.adapterFor(TypeRef.get(Double.class)).read(reader);
                     } else {
                        rule.acceptableFloor = null;
                        reader.nextNull();
                     }
                  } else if (notNull) {
                     // The range list is read through the adapter for RangeListType, which yields
                     // the whole list in one call.
                     rule.range = (List)gson.adapterFor(new RangeListType()).read(reader);
                  } else {
                     rule.range = null;
                     reader.nextNull();
                  }
               } else if (notNull) {
                  rule.acceptableCeiling = (Double)gson.adapterFor(TypeRef.get(Double.class)).read(reader);
               } else {
                  rule.acceptableCeiling = null;
                  reader.nextNull();
               }
            } else if (notNull) {
               rule.ageGroup = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
               rule.ageGroup = null;
               reader.nextNull();
            }
         }

         // Closing the object after the loop leaves the reader positioned after this rule, ready
         // for the enclosing value.
         reader.endObject();
         return rule;
      }
   }

   @Override
   public final void write(JsonOutput writer, Object value) throws IOException {
      if (value == null) {
         writer.writeNull();
      } else {
         // Fields are written in a fixed order: ceiling, floor, ageGroup, gender, iD, operator,
         // range, type, version. Each name is emitted as a code through the name writer.
         RangeValidationRuleV2.Rule rule = (RangeValidationRuleV2.Rule)value;
         JsonMapper gson = this.gson;
         FieldNameWriter fieldNames = this.fieldNames;
         writer.beginObject();
         // These checks always pass, so every field is written, null or not.
         if ((Object)rule != rule.acceptableCeiling) {
            fieldNames.writeName(writer, 7);
            // Numeric and list fields are written through an adapter obtained from the mapper for
            // the declared type and the current value. String fields go straight to writeString,
            // null included.
            RuntimeAdapters.forValue(gson, Double.class, rule.acceptableCeiling).write(writer, rule.acceptableCeiling);
         }

         if ((Object)rule != rule.acceptableFloor) {
            fieldNames.writeName(writer, 29);
            RuntimeAdapters.forValue(gson, Double.class, rule.acceptableFloor).write(writer, rule.acceptableFloor);
         }

         if ((Object)rule != rule.ageGroup) {
            fieldNames.writeName(writer, 88);
            writer.writeString(rule.ageGroup);
         }

         if ((Object)rule != rule.gender) {
            fieldNames.writeName(writer, 83);
            writer.writeString(rule.gender);
         }

         if ((Object)rule != rule.iD) {
            fieldNames.writeName(writer, 71);
            RuntimeAdapters.forValue(gson, Integer.class, rule.iD).write(writer, rule.iD);
         }

         if ((Object)rule != rule.operator) {
            fieldNames.writeName(writer, 25);
            writer.writeString(rule.operator);
         }

         if ((Object)rule != rule.range) {
            fieldNames.writeName(writer, 75);
            List<RangeValidationRuleV2.Range> range = rule.range;
            RuntimeAdapters.forValue(gson, new RangeListType(), range).write(writer, range);
         }

         if ((Object)rule != rule.type) {
            fieldNames.writeName(writer, 19);
            writer.writeString(rule.type);
         }

         if ((Object)rule != rule.version) {
            fieldNames.writeName(writer, 34);
            writer.writeString(rule.version);
         }

         writer.endObject();
      }

   }
}
