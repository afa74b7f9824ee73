/*
 * Reads one fill object from a Lottie JSON stream into a ShapeFill. Each key is matched by index
 * against a fixed option list. Color and opacity go to AnimatableValueParser, and the other fields
 * are read inline. Keys that never appear keep the defaults set at the top of the method. The
 * method neither begins nor ends the JSON object, so the caller must have the reader positioned
 * inside it.
 */
package com.airbnb.lottie.parser;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FillParser {
    private FillParser() { }

    /**
     * The order of these names fixes the indices that selectName returns, so the switch cases
     * below must follow it: "nm" is 0 and "hd" is 5.
     */
    private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

    public static ShapeFill parseFill(JsonReader reader, LottieComposition composition) throws IOException {
        boolean fillEnabled = false;
        boolean hidden = false;
        // A missing "r" key keeps 1, which maps to WINDING below.
        int fillType = 1;

        String name = null;
        AnimatableColorValue color = null;
        AnimatableIntegerValue opacity = null;
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 3:
                    fillEnabled = reader.nextBoolean();
                    break;
                case 4:
                    fillType = reader.nextInt();
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys are skipped by name and then by value, so an unexpected nested
                    // object does not break the loop.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // Any fill type other than 1 becomes EVEN_ODD, so 2 or even 0 gives EVEN_ODD. Color and
        // opacity stay null if their keys were absent.
        return new ShapeFill(
                name,
                fillEnabled,
                fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD,
                color,
                opacity,
                hidden);
    }
}
