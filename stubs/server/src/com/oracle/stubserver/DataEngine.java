/*
 * Stand-in for the app's analytics server (Majel platform end points): the seeded datasets as
 * in-memory tables, and the answers computed from them for platform/data (group and sum),
 * platform/search (autocomplete) and platform/metadata (search result cards), plus the report
 * definitions the feed entries carry. Test code only, never shipped with the app.
 */
package com.oracle.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.oracle.stubserver.Json.arr;
import static com.oracle.stubserver.Json.obj;
import static com.oracle.stubserver.Json.str;

final class DataEngine {

    static final class Dataset {
        final String name;
        final List<Column> columns = new ArrayList<>();
        final List<JsonArray> rows = new ArrayList<>();

        Dataset(String name) { this.name = name; }

        Column column(String n) {
            for (Column c : columns) if (c.name.equalsIgnoreCase(n)) return c;
            return null;
        }

        Column firstMeasure() {
            for (Column c : columns) if (c.measure()) return c;
            throw new IllegalStateException(name + " has no measure");
        }

        Column firstDimension() {
            for (Column c : columns) if (!c.measure()) return c;
            return null;
        }

        /** Distinct values of a column in row order. */
        List<String> values(Column c, List<JsonArray> from) {
            Set<String> seen = new LinkedHashSet<>();
            for (JsonArray row : from) seen.add(row.get(c.index).getAsString());
            return new ArrayList<>(seen);
        }
    }

    static final class Column {
        final Dataset ds;
        final String name, kind, dataType, family;
        final int index;

        Column(Dataset ds, JsonObject spec, int index) {
            this.ds = ds;
            this.name = str(spec, "name");
            this.kind = str(spec, "kind");
            this.dataType = str(spec, "dataType");
            this.family = str(spec, "family");
            this.index = index;
        }

        boolean measure() { return "measure".equals(kind); }
        String docId() { return ds.name + "." + name; }
        String expression() { return "\"" + ds.name + "\".\"" + name + "\""; }
    }

    /** A chart keyword: the app's own keyword docIds (ChartContentTerms), phrase and ask chart type. */
    record Chart(String docId, String phrase, String askType) {}

    static final List<Chart> CHARTS = List.of(
            new Chart("3", "table", "TABLE"), new Chart("20", "pivot table", "PIVOT"),
            new Chart("5", "bar chart", "BAR_CHART"), new Chart("6", "horizontal bar chart", "HORIZONTAL_BAR_CHART"),
            new Chart("7", "vertical bar chart", "BAR_CHART"), new Chart("8", "stacked bar chart", "STACKED_VERTICAL_BAR_CHART"),
            new Chart("9", "horizontal stacked bar chart", "STACKED_HORIZONTAL_BAR_CHART"),
            new Chart("10", "vertical stacked bar chart", "STACKED_VERTICAL_BAR_CHART"),
            new Chart("11", "line chart", "LINE_CHART"), new Chart("12", "pie chart", "PIE_CHART"),
            new Chart("13", "area chart", "AREA_CHART"), new Chart("14", "bubble chart", "BUBBLE_CHART"),
            new Chart("15", "scatter plot chart", "SCATTER_CHART"), new Chart("16", "radar chart", "RADAR_LINE_CHART"),
            new Chart("21", "donut chart", "DONUT_CHART"), new Chart("22", "performance tile", "PERFORMANCE_TILE"));

    /** The visualization plug-in ids the app maps back to chart types (NewFeedModelParser). */
    static final Map<String, String> PLUGINS = Map.ofEntries(
            Map.entry("BAR_CHART", "oracle.bi.tech.chart.bar"), Map.entry("HORIZONTAL_BAR_CHART", "oracle.bi.tech.chart.horizontalbar"),
            Map.entry("PIE_CHART", "oracle.bi.tech.chart.pie"), Map.entry("DONUT_CHART", "oracle.bi.tech.chart.donut"),
            Map.entry("LINE_CHART", "oracle.bi.tech.chart.line"), Map.entry("AREA_CHART", "oracle.bi.tech.chart.area"),
            Map.entry("TABLE", "oracle.bi.tech.table"), Map.entry("PIVOT", "oracle.bi.tech.table"),
            Map.entry("RADAR_LINE_CHART", "oracle.bi.tech.chart.spiderweb"),
            Map.entry("STACKED_VERTICAL_BAR_CHART", "oracle.bi.tech.chart.stackbar"),
            Map.entry("STACKED_HORIZONTAL_BAR_CHART", "oracle.bi.tech.chart.horizontalstackbar"),
            Map.entry("BUBBLE_CHART", "oracle.bi.tech.chart.bubble"), Map.entry("SCATTER_CHART", "oracle.bi.tech.chart.scatter"),
            Map.entry("PERFORMANCE_TILE", "oracle.bi.tech.performancetile"));

    /** What a set of search terms selects: one dataset's columns, member filters and a chart keyword. */
    static final class Selection {
        Dataset ds;
        final List<Column> columns = new ArrayList<>();
        final Map<Column, String> filters = new LinkedHashMap<>();
        Chart chart;

        List<Column> dims() { return columns.stream().filter(c -> !c.measure()).toList(); }

        List<Column> measures() {
            List<Column> m = columns.stream().filter(Column::measure).toList();
            return m.isEmpty() ? List.of(ds.firstMeasure()) : m;
        }
    }

    /** A report: the JSON the app keeps for a card or feed entry. */
    static final class Report {
        String title, askType, reportMetadata, definitionText;
        JsonArray hitTerms, searchTerms;
    }

    final Map<String, Dataset> datasets = new LinkedHashMap<>();

    DataEngine(JsonArray specs) {
        for (JsonElement e : specs) {
            JsonObject spec = e.getAsJsonObject();
            Dataset ds = new Dataset(str(spec, "name"));
            JsonArray cols = Json.array(spec, "columns");
            for (int i = 0; i < cols.size(); i++) ds.columns.add(new Column(ds, cols.get(i).getAsJsonObject(), i));
            for (JsonElement row : Json.array(spec, "rows")) ds.rows.add(row.getAsJsonArray());
            datasets.put(ds.name.toLowerCase(Locale.ROOT), ds);
        }
    }

    Dataset dataset(String name) {
        return name == null ? null : datasets.get(name.replace("\"", "").trim().toLowerCase(Locale.ROOT));
    }

    // ---- term resolution -------------------------------------------------------------------

    /** "Dataset.Column", "Dataset.Column=Value" or a chart keyword docId; null when unknown. */
    Object resolveDocId(String docId) {
        if (docId == null || docId.isEmpty()) return null;
        for (Chart c : CHARTS) if (c.docId.equals(docId)) return c;
        String[] colAndValue = docId.split("=", 2);
        int dot = colAndValue[0].indexOf('.');
        if (dot < 0) return null;
        Dataset ds = dataset(colAndValue[0].substring(0, dot));
        Column col = ds == null ? null : ds.column(colAndValue[0].substring(dot + 1));
        if (col == null) return null;
        return colAndValue.length == 1 ? col : Map.entry(col, colAndValue[1]);
    }

    /** Columns, members and chart keywords named anywhere in a free text. */
    List<Object> resolveText(String text) {
        List<Object> found = new ArrayList<>();
        String t = " " + (text == null ? "" : text.toLowerCase(Locale.ROOT)) + " ";
        List<Chart> byLength = new ArrayList<>(CHARTS);
        byLength.sort(Comparator.comparingInt((Chart c) -> -c.phrase.length()));
        for (Chart c : byLength) {
            if (containsWord(t, c.phrase)) {
                found.add(c);
                t = t.replace(c.phrase, " ");
                break;
            }
        }
        for (Dataset ds : datasets.values()) {
            for (Column c : ds.columns) {
                if (containsWord(t, c.name.toLowerCase(Locale.ROOT))) found.add(c);
                if (c.measure()) continue;
                for (String v : ds.values(c, ds.rows)) {
                    if (containsWord(t, v.toLowerCase(Locale.ROOT))) found.add(Map.entry(c, v));
                }
            }
        }
        return found;
    }

    private static boolean containsWord(String text, String word) {
        return Pattern.compile("(^|\\W)" + Pattern.quote(word) + "($|\\W)").matcher(text).find();
    }

    /** Picks the dataset most terms point at (or the subject area's) and keeps what belongs to it. */
    @SuppressWarnings("unchecked")
    Selection select(List<Object> terms, String subjectArea) {
        Map<Dataset, Integer> votes = new LinkedHashMap<>();
        Selection s = new Selection();
        for (Object t : terms) {
            if (t instanceof Chart c) s.chart = c;
            Column c = t instanceof Column col ? col : t instanceof Map.Entry<?, ?> m ? (Column) m.getKey() : null;
            if (c != null) votes.merge(c.ds, 1, Integer::sum);
        }
        Dataset preferred = dataset(subjectArea);
        s.ds = preferred != null && votes.containsKey(preferred) ? preferred
                : votes.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
        for (Object t : terms) {
            if (t instanceof Column c && c.ds == s.ds && !s.columns.contains(c)) s.columns.add(c);
            if (t instanceof Map.Entry<?, ?> m && ((Column) m.getKey()).ds == s.ds) {
                s.filters.put((Column) m.getKey(), (String) m.getValue());
            }
        }
        return s;
    }

    // ---- platform/data ---------------------------------------------------------------------

    private static final Pattern EXPRESSION = Pattern.compile("\"([^\"]+)\"\\s*\\.\\s*\"([^\"]+)\"");

    /** Answers POST …/api/v2/platform/data: {refreshData, hitTerms, projectConfig}. */
    JsonObject query(JsonObject request) {
        List<Object> terms = new ArrayList<>();
        JsonObject criteria = Json.object(Json.object(request, "projectConfig"), "criteria");
        for (JsonElement c : Json.array(criteria, "columns")) {
            JsonObject expr = Json.object(Json.object(c.getAsJsonObject(), "columnFormula"), "expr");
            Matcher m = EXPRESSION.matcher(String.valueOf(str(expr, "expression")));
            Dataset ds = m.find() ? dataset(m.group(1)) : null;
            Column col = ds == null ? null : ds.column(m.group(2));
            if (col != null) terms.add(col);
        }
        boolean fromCriteria = !terms.isEmpty();
        for (JsonElement h : Json.arrayOrString(request, "hitTerms")) {
            Object t = h.isJsonObject() ? resolveDocId(str(h.getAsJsonObject(), "docId")) : null;
            if (t instanceof Map.Entry || (t instanceof Column && !fromCriteria)) terms.add(t);
        }
        Selection s = select(terms, null);
        if (s.ds == null || s.columns.isEmpty() && s.filters.isEmpty()) {
            return obj("headers", new JsonArray(), "facts", new JsonArray(), "relations", new JsonObject());
        }
        return aggregate(s);
    }

    /** Groups the selection's dataset on its dimensions and sums its measures. */
    JsonObject aggregate(Selection s) {
        List<Column> dims = s.dims(), measures = s.measures();
        List<JsonArray> rows = s.ds.rows.stream().filter(r -> s.filters.entrySet().stream()
                .allMatch(f -> r.get(f.getKey().index).getAsString().equalsIgnoreCase(f.getValue()))).toList();
        List<List<String>> values = dims.stream().map(d -> s.ds.values(d, rows)).toList();

        Map<List<Integer>, double[]> groups = new TreeMap<>(DataEngine::compareKeys);
        for (JsonArray row : rows) {
            List<Integer> key = new ArrayList<>();
            for (int d = 0; d < dims.size(); d++) key.add(values.get(d).indexOf(row.get(dims.get(d).index).getAsString()));
            double[] sums = groups.computeIfAbsent(key, k -> new double[measures.size()]);
            for (int m = 0; m < measures.size(); m++) sums[m] += row.get(measures.get(m).index).getAsDouble();
        }
        List<List<Integer>> keys = new ArrayList<>(groups.keySet());
        JsonArray facts = new JsonArray();
        for (List<Integer> key : keys) {
            JsonArray fact = arr(key);
            double[] sums = groups.get(key);
            for (int m = 0; m < measures.size(); m++) fact.add(Json.el(number(measures.get(m), sums[m])));
            facts.add(fact);
        }

        JsonArray headers = new JsonArray();
        for (int d = 0; d < dims.size(); d++) {
            Column c = dims.get(d);
            headers.add(obj("name", c.name, "type", "dimension", "dataType", c.dataType, "size", values.get(d).size(),
                    "values", values.get(d), "family", s.ds.name + "." + (c.family == null ? c.name : c.family)));
        }
        for (Column c : measures) {
            headers.add(obj("name", c.name, "type", "measure", "dataType", c.dataType, "size", keys.size(),
                    "values", new JsonArray(), "family", s.ds.name + ".Measures"));
        }
        return obj("headers", headers, "facts", facts, "relations", relations(dims, values, keys, s.ds));
    }

    private static int compareKeys(List<Integer> a, List<Integer> b) {
        for (int i = 0; i < a.size(); i++) {
            int c = Integer.compare(a.get(i), b.get(i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static Number number(Column c, double v) {
        return "int".equals(c.dataType) ? (Number) Math.round(v) : (Number) (Math.round(v * 100) / 100.0);
    }

    /**
     * The same rule the app uses (DataServiceModel.createRelationsMap): in each family, take the rows
     * where the values of its dimension with the most values first appear; a dimension with fewer
     * values than those rows lists its value index on each of them (e.g. the Region of each City).
     */
    private static JsonObject relations(List<Column> dims, List<List<String>> values, List<List<Integer>> keys, Dataset ds) {
        Map<String, List<Integer>> familyRows = new LinkedHashMap<>();
        for (int d = 0; d < dims.size(); d++) {
            List<Integer> firstRows = new ArrayList<>();
            Set<Integer> seen = new HashSet<>();
            for (int r = 0; r < keys.size(); r++) if (seen.add(keys.get(r).get(d))) firstRows.add(r);
            familyRows.merge(family(dims.get(d)), firstRows, (old, now) -> now.size() > old.size() ? now : old);
        }
        JsonObject relations = new JsonObject();
        for (int d = 0; d < dims.size(); d++) {
            List<Integer> rows = familyRows.get(family(dims.get(d))), related = new ArrayList<>();
            if (rows.size() > values.get(d).size()) for (int r : rows) related.add(keys.get(r).get(d));
            relations.add(String.valueOf(d), arr(related));
        }
        return relations;
    }

    private static String family(Column c) { return c.family == null ? c.name : c.family; }

    // ---- platform/search (autocomplete) ----------------------------------------------------

    /** Answers POST …/api/v1/platform/search with a PostItem {terms, currentTermIndex, subjectArea, maxItems}. */
    JsonObject autocomplete(JsonObject post) {
        JsonArray terms = Json.array(post, "terms");
        if (terms.isEmpty()) throw new HttpError(400, "terms are required");
        int current = Math.max(0, Math.min(terms.size() - 1, post.has("currentTermIndex") ? post.get("currentTermIndex").getAsInt() : terms.size() - 1));
        String typed = String.valueOf(str(terms.get(current).getAsJsonObject(), "term")).trim().toLowerCase(Locale.ROOT);

        // Other chosen terms (or the subject area) narrow the search to their dataset.
        Set<Dataset> scope = new LinkedHashSet<>();
        Dataset area = dataset(str(post, "subjectArea"));
        if (area != null) scope.add(area);
        for (int i = 0; i < terms.size(); i++) {
            Object t = i == current ? null : resolveDocId(str(terms.get(i).getAsJsonObject(), "docId"));
            if (t instanceof Column c) scope.add(c.ds);
            if (t instanceof Map.Entry<?, ?> m) scope.add(((Column) m.getKey()).ds);
        }
        if (scope.isEmpty()) scope.addAll(datasets.values());

        Map<String, JsonObject> results = new LinkedHashMap<>();
        for (Dataset ds : scope) {
            boolean datasetNamed = score(ds.name, typed) > 0;
            for (Column c : ds.columns) {
                double sc = Math.max(score(c.name, typed), datasetNamed ? 0.5 : 0);
                add(results, sc, c.measure() ? "measure" : "dimension", c.docId(), c.name, c, ds);
                if (c.measure()) continue;
                for (String v : ds.values(c, ds.rows)) add(results, score(v, typed), "member", c.docId() + "=" + v, v, c, ds);
            }
        }
        Dataset only = scope.size() == 1 ? scope.iterator().next() : null;
        for (Chart c : CHARTS) add(results, score(c.phrase, typed) * 0.95, "keyword", c.docId, c.phrase, null, only);

        int max = post.has("maxItems") && post.get("maxItems").getAsInt() > 0 ? post.get("maxItems").getAsInt() : 30;
        List<JsonObject> sorted = new ArrayList<>(results.values());
        sorted.sort(Comparator.comparingDouble((JsonObject r) -> -r.get("score").getAsDouble())
                .thenComparing(r -> r.get("displayName").getAsString()));
        return obj("results", sorted.subList(0, Math.min(max, sorted.size())), "autoSuggest", new JsonArray(),
                "result", sorted.isEmpty() ? "NO_MATCH" : "OK");
    }

    private static void add(Map<String, JsonObject> results, double score, String type, String docId, String display,
                            Column c, Dataset ds) {
        if (score <= 0 || results.containsKey(docId) && results.get(docId).get("score").getAsDouble() >= score) return;
        String area = ds == null ? "" : ds.name;
        results.put(docId, obj("columnName", display, "docId", docId, "keywordText", display, "resultType", type,
                "score", score, "subjectArea", area, "tableName", area, "columnDisplayName", c == null ? display : c.name,
                "subjectAreaDisplayName", area, "displayName", display));
    }

    /** 1 for the same text, less for a prefix, a word prefix, a part, or a name inside the typed text. */
    static double score(String name, String typed) {
        String n = name.toLowerCase(Locale.ROOT);
        if (typed.isEmpty()) return 0;
        if (n.equals(typed)) return 1.0;
        if (n.startsWith(typed)) return 0.9;
        if (Arrays.stream(n.split("\\W+")).anyMatch(w -> w.startsWith(typed))) return 0.8;
        if (containsWord(" " + typed + " ", n)) return 0.7;
        return n.contains(typed) ? 0.6 : 0;
    }

    // ---- platform/metadata (search content) ------------------------------------------------

    /** Answers POST …/api/v1/platform/metadata with result cards for the matched columns. */
    JsonObject searchContent(JsonObject post) {
        List<Object> terms = new ArrayList<>();
        for (JsonElement e : Json.array(post, "terms")) {
            JsonObject t = e.getAsJsonObject();
            Object resolved = resolveDocId(str(t, "docId"));
            if (resolved != null) terms.add(resolved);
            else terms.addAll(resolveText(str(t, "term")));
        }
        Selection s = select(terms, str(post, "subjectArea"));
        JsonArray results = new JsonArray();
        if (s.ds == null) return obj("results", results);

        List<String> charts = s.chart != null ? List.of(s.chart.askType) : suggestCharts(s);
        int max = post.has("maxItems") && post.get("maxItems").getAsInt() > 0 ? post.get("maxItems").getAsInt() : charts.size();
        for (int i = 0; i < Math.min(max, charts.size()); i++) {
            Report r = report(s, charts.get(i), null);
            String value = "PERFORMANCE_TILE".equals(r.askType)
                    ? aggregate(s).getAsJsonArray("facts").get(0).getAsJsonArray().get(0).getAsString() : "";
            results.add(obj("column", 0, "row", i, "hitTerms", r.hitTerms, "reportPath", "/shared/" + s.ds.name + "/" + r.title,
                    "reportTitle", r.title, "imageURL", "", "reportValue", value, "askChartType", r.askType,
                    "reportMetadata", r.reportMetadata));
        }
        return obj("results", results);
    }

    private static List<String> suggestCharts(Selection s) {
        List<Column> dims = s.dims();
        if (dims.isEmpty()) return List.of("PERFORMANCE_TILE", "TABLE");
        if (dims.size() > 1) return List.of("STACKED_VERTICAL_BAR_CHART", "BAR_CHART", "TABLE");
        if (dims.get(0).dataType.startsWith("date")) return List.of("LINE_CHART", "BAR_CHART", "TABLE");
        return s.measures().size() == 1 ? List.of("BAR_CHART", "PIE_CHART", "TABLE") : List.of("BAR_CHART", "TABLE");
    }

    // ---- report definitions ----------------------------------------------------------------

    /** A report for a list of docIds (seed entries and recommended cards). */
    Report report(List<String> docIds, String askType, String title) {
        List<Object> terms = new ArrayList<>();
        for (String id : docIds) {
            Object t = resolveDocId(id);
            if (t == null) throw new IllegalArgumentException("seed names an unknown column: " + id);
            terms.add(t);
        }
        return report(select(terms, null), askType, title);
    }

    Report report(Selection s, String askType, String title) {
        Report r = new Report();
        r.askType = askType;
        List<String> dimNames = s.dims().stream().map(c -> c.name).toList();
        r.title = title != null ? title : String.join(" and ", s.measures().stream().map(c -> c.name).toList())
                + (dimNames.isEmpty() ? "" : " by " + String.join(" and ", dimNames))
                + (s.filters.isEmpty() ? "" : " for " + String.join(", ", s.filters.values()));
        r.hitTerms = new JsonArray();
        for (Column c : s.columns) r.hitTerms.add(obj("type", c.kind, "docId", c.docId(), "term", c.name, "subjectArea", s.ds.name));
        s.filters.forEach((c, v) -> r.hitTerms.add(obj("type", "member", "docId", c.docId() + "=" + v, "term", v, "subjectArea", s.ds.name)));
        if (s.chart != null) r.hitTerms.add(obj("type", "keyword", "docId", s.chart.docId, "term", s.chart.phrase, "subjectArea", s.ds.name));
        r.searchTerms = new JsonArray();
        JsonArray definitionHitTerms = new JsonArray();
        for (JsonElement h : r.hitTerms) {
            JsonObject t = h.getAsJsonObject();
            r.searchTerms.add(obj("term", str(t, "term"), "subjectArea", s.ds.name, "subjectAreaDisplayName", s.ds.name));
            definitionHitTerms.add(obj("docId", str(t, "docId"), "term", str(t, "term"), "type", str(t, "type")));
        }
        r.reportMetadata = metadata(s, r.title, askType, false);
        // As the app stores a feed entry: hitTerms as a JSON string, projectConfiguration the table form.
        r.definitionText = obj("askChartType", askType, "hitTerms", definitionHitTerms.toString(),
                "projectConfiguration", metadata(s, r.title, askType, true), "reportTitle", r.title).toString();
        return r;
    }

    /** reportMetadata: {"projectConfig":{datasources, dataVisualizations, criteria},"_settingsVersion"}. */
    private static String metadata(Selection s, String title, String askType, boolean tableForm) {
        JsonArray columns = new JsonArray(), measureLayers = new JsonArray(), rowLayers = new JsonArray();
        List<Column> all = new ArrayList<>(s.dims());
        all.addAll(s.measures());
        for (int i = 0; i < all.size(); i++) {
            Column c = all.get(i);
            String id = "c" + i;
            columns.add(obj("columnID", id, "columnFormula", obj("expr", obj("expression", c.expression(), "type", "column")),
                    "type", c.kind));
            (c.measure() ? measureLayers : rowLayers).add(obj("columnID", id, "type", c.kind, "isUsed", true));
        }
        String plugin = tableForm ? PLUGINS.get("TABLE") : PLUGINS.getOrDefault(askType, PLUGINS.get("TABLE"));
        JsonObject viz = tableForm ? obj("title", title, "viewSuggestInput", obj("vizPluginID", plugin))
                : obj("title", title, "vizPluginID", plugin, "viewSuggestInput", obj("vizPluginID", plugin),
                  "logicalDataModel", obj("logicalEdges", obj("measures", obj("logicalEdgeLayers", measureLayers),
                          "row", obj("logicalEdgeLayers", rowLayers))));
        return obj("projectConfig", obj("datasources", List.of(obj("subjectArea", s.ds.name)),
                "dataVisualizations", List.of(viz), "criteria", obj("columns", columns)),
                "_settingsVersion", "1.0.0").toString();
    }

    /** The data for a stored report definition (definitionText), as platform/data would answer it. */
    JsonObject queryDefinition(String definitionText) {
        JsonObject def = Json.parseObject(definitionText);
        String config = str(def, "projectConfiguration") != null ? str(def, "projectConfiguration") : str(def, "reportMetadata");
        JsonElement meta = Json.parse(config);
        JsonObject projectConfig = meta.isJsonObject() ? Json.object(meta.getAsJsonObject(), "projectConfig") : null;
        return query(obj("hitTerms", Json.arrayOrString(def, "hitTerms"), "projectConfig", projectConfig));
    }

    /** Sample questions for the demo file, named from the datasets' own columns. */
    List<String> samples(String prefix) {
        List<String> out = new ArrayList<>();
        for (Dataset ds : datasets.values()) {
            Column dim = ds.firstDimension();
            out.add(prefix + ds.firstMeasure().name.toLowerCase(Locale.ROOT) + (dim == null ? "" : " by " + dim.name.toLowerCase(Locale.ROOT)));
        }
        return out;
    }
}
