/*
 * Two static jsoup helpers: one lists SpotfireControl ids in document order, skipping missing or
 * empty ones, and one flattens HTML to text that keeps its line breaks.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlParser {
    // Collects the ids of all SpotfireControl elements
    public static List<String> parseSpotfireControls(String xmlContent) {
        Document doc = Jsoup.parse(xmlContent);
        List<String> spotfireControl = new ArrayList<>();

        Elements elements = doc.select("SpotfireControl");
        for (Element element : elements) {
            String id = element.attr("id");
            if (id != null && !id.isEmpty()) {
                spotfireControl.add(id);
            }
        }
        return spotfireControl;
    }

    public static String removeHtmlFormatting(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        Document doc = Jsoup.parse(input);
        // Literal backslash-n markers are added as text after div and br and before p, then turned
        // into real newlines at the end.
        doc.select("div").after("\\n");
        doc.select("br").after("\\n"); 
        doc.select("p").before("\\n"); 
        doc.outputSettings(new org.jsoup.nodes.Document.OutputSettings().prettyPrint(false));
        String formattedText = doc.body().wholeText();
        // Any backslash-n already present in the input text is also turned into a newline.
        return formattedText.replaceAll("\\\\n", "\n");
    }
}
