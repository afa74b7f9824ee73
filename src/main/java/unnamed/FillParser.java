package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FillParser {
    private FillParser() { }

    /**
     * Positions here are the case numbers in parseFill, so reordering names requires renumbering
     * the cases.
     */
    private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

    public static FillContent parseFill(JsonReader reader, CompositionContext composition) throws IOException {
        boolean fillEnabled = false;
        boolean hidden = false;
        // 1 selects WINDING; any other value from "r" gives EVEN_ODD.
        int fillType = 1;

        // Keys absent from the JSON leave these null and both flags false.
        String name = null;
        FillColorData color = null;
        FillOpacityData opacity = null;
        while (reader.pbbzz550192()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    name = reader.cbbzz550192();
                    break;
                case 1:
                    color = ValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    opacity = ValueParser.parseOpacity(reader, composition);
                    break;
                case 3:
                    fillEnabled = reader.ybbzz550192();
                    break;
                case 4:
                    fillType = reader.wbbzz550192();
                    break;
                case 5:
                    hidden = reader.ybbzz550192();
                    break;
                // Any key not in FIELD_NAMES ends up here.
                default:
                    reader.kbbzz550192();
                    reader.a();
            }
        }

        return new FillContent(
                name,
                fillEnabled,
                fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD,
                color,
                opacity,
                hidden);
    }
}
