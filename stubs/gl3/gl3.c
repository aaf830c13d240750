/*
 * Stand-in for the native chart renderer library "gl3" (libgl3.so), for running the app's
 * com.oracle.gles3jni classes on a desktop JVM. It draws nothing.
 *
 * The data natives (com.oracle.gles3jni.data.*) keep what Java hands them in small malloc'd
 * structs, whose pointers are the jlong handles, and answer the getters from that stored data.
 * The JNICaller natives keep the chart handle, configuration values and the last touch event;
 * updateAndDraw never produces a frame.
 */
#define _POSIX_C_SOURCE 200809L
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define DATA(cls, name) Java_com_oracle_gles3jni_data_##cls##_##name
#define JC(name) Java_com_oracle_gles3jni_JNICaller_##name
#define PKG "com/oracle/gles3jni/data/"

/* ---------- helpers ---------- */

static void *xcalloc(size_t n, size_t size)
{
    void *p = calloc(n ? n : 1, size);
    if (!p) abort();
    return p;
}

static char *jstr_dup(JNIEnv *env, jstring s)
{
    if (!s) return NULL;
    const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
    if (!utf) return NULL;
    size_t len = strlen(utf) + 1;
    char *copy = xcalloc(len, 1);
    memcpy(copy, utf, len);
    (*env)->ReleaseStringUTFChars(env, s, utf);
    return copy;
}

/* Reads the object's (possibly inherited, possibly private) long field "nativeHandle". */
static jfieldID handle_field(JNIEnv *env, jobject obj)
{
    jclass cls = (*env)->GetObjectClass(env, obj);
    jfieldID fid = (*env)->GetFieldID(env, cls, "nativeHandle", "J");
    if (!fid) (*env)->ExceptionClear(env);
    (*env)->DeleteLocalRef(env, cls);
    return fid;
}

static jlong get_handle(JNIEnv *env, jobject obj)
{
    if (!obj) return 0;
    jfieldID fid = handle_field(env, obj);
    return fid ? (*env)->GetLongField(env, obj, fid) : 0;
}

static void set_handle(JNIEnv *env, jobject obj, jlong h)
{
    jfieldID fid = handle_field(env, obj);
    if (fid) (*env)->SetLongField(env, obj, fid, h);
}

#define PTR(T, h) ((T *)(intptr_t)(h))
#define HANDLE(p) ((jlong)(intptr_t)(p))

/* Calls fn(env, element, i, ctx) for each element of a java.util.List; returns the size. */
typedef void (*list_fn)(JNIEnv *, jobject, int, void *);

static int list_each(JNIEnv *env, jobject list, list_fn fn, void *ctx)
{
    if (!list) return 0;
    jclass cls = (*env)->FindClass(env, "java/util/List");
    jmethodID size = (*env)->GetMethodID(env, cls, "size", "()I");
    jmethodID get = (*env)->GetMethodID(env, cls, "get", "(I)Ljava/lang/Object;");
    int n = (*env)->CallIntMethod(env, list, size);
    for (int i = 0; i < n && !(*env)->ExceptionCheck(env); i++) {
        jobject item = (*env)->CallObjectMethod(env, list, get, i);
        if ((*env)->ExceptionCheck(env)) break;
        fn(env, item, i, ctx);
        (*env)->DeleteLocalRef(env, item);
    }
    (*env)->DeleteLocalRef(env, cls);
    return n;
}

static int list_size(JNIEnv *env, jobject list)
{
    if (!list) return 0;
    jclass cls = (*env)->FindClass(env, "java/util/List");
    int n = (*env)->CallIntMethod(env, list, (*env)->GetMethodID(env, cls, "size", "()I"));
    (*env)->DeleteLocalRef(env, cls);
    return (*env)->ExceptionCheck(env) ? 0 : n;
}

/* Collects the nativeHandle of every element of a list. */
typedef struct { int n; jlong *h; } Handles;

static void collect_handle(JNIEnv *env, jobject item, int i, void *ctx)
{
    Handles *hs = ctx;
    if (i < hs->n) hs->h[i] = get_handle(env, item);
}

static Handles collect_handles(JNIEnv *env, jobject list)
{
    Handles hs;
    hs.n = list_size(env, list);
    hs.h = xcalloc((size_t)hs.n, sizeof(jlong));
    list_each(env, list, collect_handle, &hs);
    return hs;
}

/* ---------- DataSet ---------- */

/* One position of a data set: dim 0 is an empty position (from an EntryOffset). */
typedef struct { int dim; double d[3]; } Slot;
typedef struct { int type, n, cap; Slot *slots; } DataSet;

static void ds_push(DataSet *ds, Slot s)
{
    if (ds->n == ds->cap) {
        int cap = ds->cap ? ds->cap * 2 : 16;
        Slot *grown = realloc(ds->slots, (size_t)cap * sizeof(Slot));
        if (!grown) abort();
        ds->slots = grown;
        ds->cap = cap;
    }
    ds->slots[ds->n++] = s;
}

static void ds_add_entry(JNIEnv *env, jobject e, int i, void *ctx)
{
    (void)i;
    DataSet *ds = ctx;
    Slot s = {0, {0, 0, 0}};
    if (!e) { ds_push(ds, s); return; }
    static const char *names[3] = {PKG "Entry1D", PKG "Entry2D", PKG "Entry3D"};
    static const char *fields[3] = {"d1", "d2", "d3"};
    for (int k = 2; k >= 0 && !s.dim; k--) {
        jclass c = (*env)->FindClass(env, names[k]);
        if ((*env)->IsInstanceOf(env, e, c)) s.dim = k + 1;
        (*env)->DeleteLocalRef(env, c);
    }
    if (s.dim) {
        for (int k = 0; k < s.dim; k++) {
            jclass c = (*env)->FindClass(env, names[k]);
            s.d[k] = (*env)->GetDoubleField(env, e, (*env)->GetFieldID(env, c, fields[k], "D"));
            (*env)->DeleteLocalRef(env, c);
        }
        ds_push(ds, s);
        return;
    }
    jclass c = (*env)->FindClass(env, PKG "EntryOffset");
    int offset = 1;
    if ((*env)->IsInstanceOf(env, e, c))
        offset = (*env)->GetIntField(env, e, (*env)->GetFieldID(env, c, "offset", "I"));
    (*env)->DeleteLocalRef(env, c);
    for (int k = 0; k < offset; k++) ds_push(ds, s);
}

typedef struct {
    double min[3], max[3], min_pos[3], max_pos_sum[3], sum[3];
    int total, valid;
} Stats;

/* Statistics over the given data sets; the positive sum is per set, and the largest is kept. */
static void compute_stats(DataSet **sets, int n, Stats *st)
{
    int seen[3] = {0, 0, 0}, seen_pos[3] = {0, 0, 0};
    memset(st, 0, sizeof *st);
    for (int s = 0; s < n; s++) {
        DataSet *ds = sets[s];
        if (!ds) continue;
        double pos_sum[3] = {0, 0, 0};
        for (int i = 0; i < ds->n; i++) {
            Slot *sl = &ds->slots[i];
            if (sl->dim) st->valid++;
            for (int k = 0; k < sl->dim; k++) {
                double v = sl->d[k];
                if (!seen[k] || v < st->min[k]) st->min[k] = v;
                if (!seen[k] || v > st->max[k]) st->max[k] = v;
                seen[k] = 1;
                st->sum[k] += v;
                if (v > 0) {
                    pos_sum[k] += v;
                    if (!seen_pos[k] || v < st->min_pos[k]) st->min_pos[k] = v;
                    seen_pos[k] = 1;
                }
            }
        }
        if (ds->n > st->total) st->total = ds->n;
        for (int k = 0; k < 3; k++)
            if (pos_sum[k] > st->max_pos_sum[k]) st->max_pos_sum[k] = pos_sum[k];
    }
}

static DataSet *this_ds(JNIEnv *env, jobject self) { return PTR(DataSet, get_handle(env, self)); }

static Stats ds_stats(JNIEnv *env, jobject self)
{
    DataSet *ds = this_ds(env, self);
    Stats st;
    compute_stats(&ds, 1, &st);
    return st;
}

JNIEXPORT jlong JNICALL DATA(DataSet, createEmptyDataSet)(JNIEnv *env, jobject self, jint type)
{
    (void)env; (void)self;
    DataSet *ds = xcalloc(1, sizeof *ds);
    ds->type = type;
    return HANDLE(ds);
}

JNIEXPORT jlong JNICALL DATA(DataSet, createDataSet)(JNIEnv *env, jobject self, jobject values, jint type)
{
    DataSet *ds = PTR(DataSet, DATA(DataSet, createEmptyDataSet)(env, self, type));
    list_each(env, values, ds_add_entry, ds);
    return HANDLE(ds);
}

JNIEXPORT void JNICALL DATA(DataSet, addToDataSet)(JNIEnv *env, jobject self, jobject values)
{
    DataSet *ds = this_ds(env, self);
    if (ds) list_each(env, values, ds_add_entry, ds);
}

JNIEXPORT void JNICALL DATA(DataSet, destroyDataSet)(JNIEnv *env, jobject self)
{
    DataSet *ds = this_ds(env, self);
    set_handle(env, self, 0);
    if (ds) free(ds->slots);
    free(ds);
}

JNIEXPORT jdoubleArray JNICALL DATA(DataSet, getValues)(JNIEnv *env, jobject self, jint index)
{
    DataSet *ds = this_ds(env, self);
    if (!ds || index < 0 || index >= ds->n || !ds->slots[index].dim) return NULL;
    Slot *s = &ds->slots[index];
    /* At least as many values as the set's type, so DataSet.getEntry can read them all. */
    int len = s->dim;
    if (ds->type > len) len = ds->type > 3 ? 3 : ds->type;
    jdoubleArray arr = (*env)->NewDoubleArray(env, len);
    if (arr) (*env)->SetDoubleArrayRegion(env, arr, 0, len, s->d);
    return arr;
}

#define DS_GET(name, expr) \
    JNIEXPORT jdouble JNICALL DATA(DataSet, name)(JNIEnv *env, jobject self) \
    { Stats st = ds_stats(env, self); return expr; }
DS_GET(getD1Min, st.min[0])
DS_GET(getD1Max, st.max[0])
DS_GET(getD2Min, st.min[1])
DS_GET(getD2Max, st.max[1])
DS_GET(getD3Min, st.min[2])
DS_GET(getD3Max, st.max[2])
DS_GET(getMinD1Positive, st.min_pos[0])
DS_GET(getMinD2Positive, st.min_pos[1])
DS_GET(getMinD3Positive, st.min_pos[2])
DS_GET(getMaxD1PositiveSum, st.max_pos_sum[0])
DS_GET(getMaxD2PositiveSum, st.max_pos_sum[1])
DS_GET(getMaxD3PositiveSum, st.max_pos_sum[2])

JNIEXPORT jint JNICALL DATA(DataSet, getTotalCount)(JNIEnv *env, jobject self)
{
    DataSet *ds = this_ds(env, self);
    return ds ? ds->n : 0;
}

JNIEXPORT jint JNICALL DATA(DataSet, getValidCount)(JNIEnv *env, jobject self)
{
    return ds_stats(env, self).valid;
}

/* ---------- ChartData ---------- */

/* The statistics are taken when the chart data is created; the set handles are kept. */
typedef struct { int type; Handles sets; Stats st; } ChartData;

JNIEXPORT jlong JNICALL DATA(ChartData, createChartData)(JNIEnv *env, jobject self, jobject sets, jint mode)
{
    (void)self;
    ChartData *cd = xcalloc(1, sizeof *cd);
    cd->type = mode;
    cd->sets = collect_handles(env, sets);
    DataSet **ptrs = xcalloc((size_t)cd->sets.n, sizeof *ptrs);
    for (int i = 0; i < cd->sets.n; i++) ptrs[i] = PTR(DataSet, cd->sets.h[i]);
    compute_stats(ptrs, cd->sets.n, &cd->st);
    free(ptrs);
    return HANDLE(cd);
}

JNIEXPORT void JNICALL DATA(ChartData, destroyChartData)(JNIEnv *env, jobject self, jlong h)
{
    (void)env; (void)self;
    ChartData *cd = PTR(ChartData, h);
    if (cd) free(cd->sets.h);
    free(cd);
}

JNIEXPORT jint JNICALL DATA(ChartData, getDataType)(JNIEnv *env, jobject self)
{
    ChartData *cd = PTR(ChartData, get_handle(env, self));
    return cd ? cd->type : 0;
}

#define CD_GET(name, field) \
    JNIEXPORT jdouble JNICALL DATA(ChartData, name)(JNIEnv *env, jobject self) \
    { ChartData *cd = PTR(ChartData, get_handle(env, self)); return cd ? cd->st.field : 0.0; }
CD_GET(getMinD1, min[0])
CD_GET(getMinD2, min[1])
CD_GET(getMinD3, min[2])
CD_GET(getMaxD1, max[0])
CD_GET(getMaxD2, max[1])
CD_GET(getMaxD3, max[2])
CD_GET(getMaxD1PositiveSum, max_pos_sum[0])
CD_GET(getMaxD2PositiveSum, max_pos_sum[1])
CD_GET(getMaxD3PositiveSum, max_pos_sum[2])
CD_GET(getSumD1, sum[0])
CD_GET(getSumD2, sum[1])
CD_GET(getSumD3, sum[2])

/* ---------- TableColumn / TableData ---------- */

enum { COL_TEXT, COL_NUMBER, COL_DOUBLE, COL_LONG };
typedef struct { int kind, n; char *name; char **s; double *d; jlong *l; } Column;

static void col_add_row(JNIEnv *env, jobject v, int i, void *ctx)
{
    Column *c = ctx;
    if (!v || i >= c->n) return;
    if (c->kind == COL_TEXT) {
        jclass str = (*env)->FindClass(env, "java/lang/String");
        if ((*env)->IsInstanceOf(env, v, str)) c->s[i] = jstr_dup(env, (jstring)v);
        (*env)->DeleteLocalRef(env, str);
        return;
    }
    jclass num = (*env)->FindClass(env, "java/lang/Number");
    if ((*env)->IsInstanceOf(env, v, num)) {
        if (c->kind == COL_LONG)
            c->l[i] = (*env)->CallLongMethod(env, v, (*env)->GetMethodID(env, num, "longValue", "()J"));
        else
            c->d[i] = (*env)->CallDoubleMethod(env, v, (*env)->GetMethodID(env, num, "doubleValue", "()D"));
    }
    (*env)->DeleteLocalRef(env, num);
}

static jlong col_create(JNIEnv *env, jstring name, jobject rows, int kind)
{
    Column *c = xcalloc(1, sizeof *c);
    c->kind = kind;
    c->name = jstr_dup(env, name);
    c->n = list_size(env, rows);
    if (kind == COL_TEXT) c->s = xcalloc((size_t)c->n, sizeof *c->s);
    else if (kind == COL_LONG) c->l = xcalloc((size_t)c->n, sizeof *c->l);
    else c->d = xcalloc((size_t)c->n, sizeof *c->d);
    list_each(env, rows, col_add_row, c);
    return HANDLE(c);
}

static void col_destroy(jlong h)
{
    Column *c = PTR(Column, h);
    if (!c) return;
    if (c->s) for (int i = 0; i < c->n; i++) free(c->s[i]);
    free(c->s); free(c->d); free(c->l); free(c->name); free(c);
}

#define COL_CREATE(name, kind) \
    JNIEXPORT jlong JNICALL DATA(TableColumn, name)(JNIEnv *env, jobject self, jstring n, jobject rows) \
    { (void)self; return col_create(env, n, rows, kind); }
COL_CREATE(createTextColumn, COL_TEXT)
COL_CREATE(createNumberColumn, COL_NUMBER)
COL_CREATE(createDoubleColumn, COL_DOUBLE)
COL_CREATE(createLongColumn, COL_LONG)

#define COL_DESTROY(name) \
    JNIEXPORT void JNICALL DATA(TableColumn, name)(JNIEnv *env, jobject self, jlong h) \
    { (void)env; (void)self; col_destroy(h); }
COL_DESTROY(destroyTableTextColumn)
COL_DESTROY(destroyTableNumberColumn)
COL_DESTROY(destroyTableDoubleColumn)
COL_DESTROY(destroyTableLongColumn)

/* The column's row, or NULL when the index is out of range. */
static Column *col_row(JNIEnv *env, jobject self, jint i)
{
    Column *c = PTR(Column, get_handle(env, self));
    return (c && i >= 0 && i < c->n) ? c : NULL;
}

JNIEXPORT jdouble JNICALL DATA(TableColumn, getDouble)(JNIEnv *env, jobject self, jint i)
{
    Column *c = col_row(env, self, i);
    if (!c || c->kind == COL_TEXT) return 0.0;
    return c->kind == COL_LONG ? (jdouble)c->l[i] : c->d[i];
}

JNIEXPORT jfloat JNICALL DATA(TableColumn, getValue)(JNIEnv *env, jobject self, jint i)
{
    return (jfloat)DATA(TableColumn, getDouble)(env, self, i);
}

JNIEXPORT jlong JNICALL DATA(TableColumn, getLong)(JNIEnv *env, jobject self, jint i)
{
    Column *c = col_row(env, self, i);
    if (!c || c->kind == COL_TEXT) return 0;
    return c->kind == COL_LONG ? c->l[i] : (jlong)c->d[i];
}

JNIEXPORT jstring JNICALL DATA(TableColumn, getString)(JNIEnv *env, jobject self, jint i)
{
    Column *c = col_row(env, self, i);
    return (c && c->kind == COL_TEXT && c->s[i]) ? (*env)->NewStringUTF(env, c->s[i]) : NULL;
}

typedef struct { Handles cols; } TableData;

JNIEXPORT jlong JNICALL DATA(TableData, createTableData)(JNIEnv *env, jobject self, jobject cols)
{
    (void)self;
    TableData *t = xcalloc(1, sizeof *t);
    t->cols = collect_handles(env, cols);
    return HANDLE(t);
}

JNIEXPORT void JNICALL DATA(TableData, destroyTableData)(JNIEnv *env, jobject self, jlong h)
{
    (void)env; (void)self;
    TableData *t = PTR(TableData, h);
    if (t) free(t->cols.h);
    free(t);
}

/* ---------- Aggregate tree ---------- */

/* A leaf holds its value; a branch holds its children's handles and their summed value. */
typedef struct { char *title; double value; Handles children; } AggNode;

JNIEXPORT jlong JNICALL DATA(AggregateLeaf, createLeaf)(JNIEnv *env, jobject self, jstring title, jdouble value)
{
    (void)self;
    AggNode *n = xcalloc(1, sizeof *n);
    n->title = jstr_dup(env, title);
    n->value = value;
    return HANDLE(n);
}

JNIEXPORT jlong JNICALL DATA(AggregateBranch, createBranch)(JNIEnv *env, jobject self, jobject subnodes)
{
    (void)self;
    AggNode *n = xcalloc(1, sizeof *n);
    n->children = collect_handles(env, subnodes);
    for (int i = 0; i < n->children.n; i++) {
        AggNode *child = PTR(AggNode, n->children.h[i]);
        if (child) n->value += child->value;
    }
    return HANDLE(n);
}

static void agg_destroy(jlong h)
{
    AggNode *n = PTR(AggNode, h);
    if (!n) return;
    free(n->children.h); free(n->title); free(n);
}

JNIEXPORT void JNICALL DATA(AggregateLeaf, destroyAggregateLeaf)(JNIEnv *env, jobject self, jlong h)
{
    (void)env; (void)self; agg_destroy(h);
}

JNIEXPORT void JNICALL DATA(AggregateBranch, destroyAggregateBranch)(JNIEnv *env, jobject self, jlong h)
{
    (void)env; (void)self; agg_destroy(h);
}

JNIEXPORT void JNICALL DATA(AggregateBranch, setString)(JNIEnv *env, jobject self, jstring title)
{
    AggNode *n = PTR(AggNode, get_handle(env, self));
    if (!n) return;
    free(n->title);
    n->title = jstr_dup(env, title);
}

JNIEXPORT jint JNICALL DATA(AggregateBranch, getCount)(JNIEnv *env, jobject self)
{
    AggNode *n = PTR(AggNode, get_handle(env, self));
    return n ? n->children.n : 0;
}

JNIEXPORT jstring JNICALL DATA(AggregateNode, getString)(JNIEnv *env, jobject self)
{
    AggNode *n = PTR(AggNode, get_handle(env, self));
    return (n && n->title) ? (*env)->NewStringUTF(env, n->title) : NULL;
}

#define AGG_VALUE(cls) \
    JNIEXPORT jdouble JNICALL DATA(cls, getValue)(JNIEnv *env, jobject self) \
    { AggNode *n = PTR(AggNode, get_handle(env, self)); return n ? n->value : 0.0; }
AGG_VALUE(AggregateNode)
AGG_VALUE(AggregateLeaf)
AGG_VALUE(AggregateBranch)

typedef struct { jlong root; double value; } AggData;

JNIEXPORT jlong JNICALL DATA(AggregateData, createAggregateData)(JNIEnv *env, jobject self, jobject root)
{
    (void)self;
    AggData *a = xcalloc(1, sizeof *a);
    a->root = get_handle(env, root);
    if (a->root) a->value = PTR(AggNode, a->root)->value;
    return HANDLE(a);
}

JNIEXPORT void JNICALL DATA(AggregateData, destroyAggregateData)(JNIEnv *env, jobject self, jlong h)
{
    (void)env; (void)self; free(PTR(AggData, h));
}

/* ---------- PerformanceData / MultiChartData ---------- */

typedef struct { int has_value, is_long; double value; jlong lvalue; float scale; } PerfData;

static jlong perf_create(int has_value, int is_long, double d, jlong l, float scale)
{
    PerfData *p = xcalloc(1, sizeof *p);
    p->has_value = has_value; p->is_long = is_long;
    p->value = d; p->lvalue = l; p->scale = scale;
    return HANDLE(p);
}

JNIEXPORT jlong JNICALL DATA(PerformanceData, createPerformanceData)(JNIEnv *env, jobject self, jfloat scale)
{
    (void)env; (void)self; return perf_create(0, 0, 0.0, 0, scale);
}

JNIEXPORT jlong JNICALL DATA(PerformanceData, createPerformanceDataDouble)(JNIEnv *env, jobject self, jdouble v, jfloat scale)
{
    (void)env; (void)self; return perf_create(1, 0, v, (jlong)v, scale);
}

JNIEXPORT jlong JNICALL DATA(PerformanceData, createPerformanceDataLong)(JNIEnv *env, jobject self, jlong v, jfloat scale)
{
    (void)env; (void)self; return perf_create(1, 1, (double)v, v, scale);
}

JNIEXPORT void JNICALL DATA(PerformanceData, destroyPerformanceData)(JNIEnv *env, jobject self, jlong h)
{
    (void)env; (void)self; free(PTR(PerfData, h));
}

/* The wrapped data's DataBase type code and its native handle. */
typedef struct { int type; jlong data; } MultiData;

JNIEXPORT jlong JNICALL DATA(MultiChartData, createMultiData)(JNIEnv *env, jobject self, jobject data)
{
    (void)self;
    MultiData *m = xcalloc(1, sizeof *m);
    if (data) {
        jclass cls = (*env)->FindClass(env, PKG "DataBase");
        m->type = (*env)->CallIntMethod(env, data, (*env)->GetMethodID(env, cls, "getType", "()I"));
        (*env)->DeleteLocalRef(env, cls);
        if ((*env)->ExceptionCheck(env)) { free(m); return 0; } /* let getType's exception propagate */
        m->data = get_handle(env, data);
    }
    return HANDLE(m);
}

JNIEXPORT void JNICALL DATA(MultiChartData, destroyMultiData)(JNIEnv *env, jobject self, jlong h)
{
    (void)env; (void)self; free(PTR(MultiData, h));
}

/* ---------- JNICaller (chart) ---------- */

typedef struct {
    jboolean legend, axis, x_axis, y_axis, minimap, animation, axis_square, axis_inverted;
    jint legend_font_size, axis_font_size, donut_font_size;
    jfloat x_size, y_size, x_extended, y_extended, legend_height, max_legend_width;
    jfloat rect_width, rect_height, min_tt_att, min_tt_det, max_tt_att, max_tt_det;
    jfloat clear[4], background[4], axis_font[4], pie_center[4], pie_text[4];
    jfloat table_primary[4], table_secondary[4], table_text[4], table_selected[4], table_shadow[4];
} Config;

typedef struct { int kind; jfloat v[8]; jboolean flag; } Touch;

typedef struct {
    jint type, width, height;
    jfloat density, seconds;
    jlong data;
    char *title, *description;
    Config cfg;
    Touch last_touch;
} Chart;

/* Settings made while no chart exists; a new chart starts from them. */
static Config g_cfg;
static jobject g_assets;
static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;

static Chart *this_chart(JNIEnv *env, jobject self)
{
    jlong h = get_handle(env, self);
    return (h == 0 || h == -1) ? NULL : PTR(Chart, h);
}

/* The chart's own config (used on its render thread), or the global one, locked. */
static Config *cfg_begin(JNIEnv *env, jobject self)
{
    Chart *c = this_chart(env, self);
    if (c) return &c->cfg;
    pthread_mutex_lock(&g_lock);
    return &g_cfg;
}

static void cfg_end(Config *cfg)
{
    if (cfg == &g_cfg) pthread_mutex_unlock(&g_lock);
}

JNIEXPORT void JNICALL JC(setAssetManagerJNI)(JNIEnv *env, jclass cls, jobject am)
{
    (void)cls;
    pthread_mutex_lock(&g_lock);
    if (g_assets) (*env)->DeleteGlobalRef(env, g_assets);
    g_assets = am ? (*env)->NewGlobalRef(env, am) : NULL;
    pthread_mutex_unlock(&g_lock);
}

JNIEXPORT jlong JNICALL JC(setDataJNI)(JNIEnv *env, jobject self, jobject data, jint type, jint w, jint h, jfloat density)
{
    (void)self;
    Chart *c = xcalloc(1, sizeof *c);
    c->type = type; c->width = w; c->height = h; c->density = density;
    c->data = get_handle(env, data);
    pthread_mutex_lock(&g_lock);
    c->cfg = g_cfg;
    pthread_mutex_unlock(&g_lock);
    return HANDLE(c);
}

static void chart_free(Chart *c)
{
    if (!c) return;
    free(c->title); free(c->description); free(c);
}

JNIEXPORT void JNICALL JC(destroyChartJNI)(JNIEnv *env, jobject self)
{
    Chart *c = this_chart(env, self);
    set_handle(env, self, -1);
    chart_free(c);
}

JNIEXPORT void JNICALL JC(destroyChartByHandle)(JNIEnv *env, jobject self, jlong h)
{
    if (h == 0 || h == -1) return;
    if (get_handle(env, self) == h) set_handle(env, self, -1);
    chart_free(PTR(Chart, h));
}

JNIEXPORT jboolean JNICALL JC(updateAndDraw)(JNIEnv *env, jobject self, jfloat sec, jint w, jint h)
{
    Chart *c = this_chart(env, self);
    if (c) { c->seconds += sec; c->width = w; c->height = h; }
    return JNI_FALSE; /* nothing drawn, so no buffer swap */
}

JNIEXPORT void JNICALL JC(setTitleLabelsJNI)(JNIEnv *env, jobject self, jstring title, jstring desc)
{
    Chart *c = this_chart(env, self);
    if (!c) return;
    free(c->title); free(c->description);
    c->title = jstr_dup(env, title);
    c->description = jstr_dup(env, desc);
}

#define NOOP(name) JNIEXPORT void JNICALL JC(name)(JNIEnv *env, jobject self) { (void)env; (void)self; }
NOOP(refreshViewJNI)
NOOP(loadInitialBuffer)
NOOP(flushGLJNI)

#define SET(name, jtype, field) \
    JNIEXPORT void JNICALL JC(name)(JNIEnv *env, jobject self, jtype v) \
    { Config *cfg = cfg_begin(env, self); cfg->field = v; cfg_end(cfg); }
SET(setLegendEnabledJNI, jboolean, legend)
SET(setAxisEnabledJni, jboolean, axis)
SET(setXAxisEnabledJNI, jboolean, x_axis)
SET(setYAxisEnabledJNI, jboolean, y_axis)
SET(setMinimapEnabledJNI, jboolean, minimap)
SET(setAnimationEnabledJNI, jboolean, animation)
SET(setAxisSquare, jboolean, axis_square)
SET(setAxisInverted, jboolean, axis_inverted)
SET(setLegendFontSizeJNI, jint, legend_font_size)
SET(setAxisFontSizeJNI, jint, axis_font_size)
SET(setDonutCenterFontSize, jint, donut_font_size)
SET(setXSizeJNI, jfloat, x_size)
SET(setYSizeJNI, jfloat, y_size)
SET(setXAxisExtendedLength, jfloat, x_extended)
SET(setYAxisExtendedLength, jfloat, y_extended)
SET(setLegendHeightJNI, jfloat, legend_height)
SET(setMaxLegendWidthJNI, jfloat, max_legend_width)
SET(setRectWidth, jfloat, rect_width)
SET(setRectHeight, jfloat, rect_height)
SET(setMinTooltipAttachedWidth, jfloat, min_tt_att)
SET(setMinTooltipDeattachedWidth, jfloat, min_tt_det)
SET(setMaxTooltipAttachedWidth, jfloat, max_tt_att)
SET(setMaxTooltipDeattachedWidth, jfloat, max_tt_det)

#define SET_RGBA(name, field) \
    JNIEXPORT void JNICALL JC(name)(JNIEnv *env, jobject self, jfloat r, jfloat g, jfloat b, jfloat a) \
    { Config *cfg = cfg_begin(env, self); \
      cfg->field[0] = r; cfg->field[1] = g; cfg->field[2] = b; cfg->field[3] = a; cfg_end(cfg); }
SET_RGBA(clearBackground, clear)
SET_RGBA(setBackgroundColorJNI, background)
SET_RGBA(setAxisFontColorJNI, axis_font)
SET_RGBA(setPieCenterColorJNI, pie_center)
SET_RGBA(setPieTextColor, pie_text)
SET_RGBA(setTablePrimaryColorJNI, table_primary)
SET_RGBA(setTableSecondaryColorJNI, table_secondary)
SET_RGBA(setTableSelectedColor, table_selected)
SET_RGBA(setTableShadowColor, table_shadow)

JNIEXPORT void JNICALL JC(setTableTextColorJNI)(JNIEnv *env, jobject self, jfloat r, jfloat g, jfloat b)
{
    Config *cfg = cfg_begin(env, self);
    cfg->table_text[0] = r; cfg->table_text[1] = g; cfg->table_text[2] = b; cfg->table_text[3] = 1.0f;
    cfg_end(cfg);
}

/* Touch input is recorded as the chart's last event and otherwise ignored. */
enum { T_TOUCH = 1, T_START, T_END, T_LONG, T_DRAG, T_DOUBLE, T_RESIZE, T_PINCH };

static void touch(JNIEnv *env, jobject self, int kind, int n, const jfloat *v, jboolean flag)
{
    Chart *c = this_chart(env, self);
    if (!c) return;
    c->last_touch.kind = kind;
    c->last_touch.flag = flag;
    memset(c->last_touch.v, 0, sizeof c->last_touch.v);
    memcpy(c->last_touch.v, v, (size_t)n * sizeof *v);
}

#define TOUCH_XY(name, kind) \
    JNIEXPORT void JNICALL JC(name)(JNIEnv *env, jobject self, jfloat x, jfloat y) \
    { jfloat v[2] = {x, y}; touch(env, self, kind, 2, v, JNI_FALSE); }
TOUCH_XY(onTouchJNI, T_TOUCH)
TOUCH_XY(onTouchStartJNI, T_START)
TOUCH_XY(onTouchEndJNI, T_END)
TOUCH_XY(onLongPressJNI, T_LONG)
TOUCH_XY(onDoubleTapJNI, T_DOUBLE)

JNIEXPORT void JNICALL JC(onDragJNI)(JNIEnv *env, jobject self, jfloat x0, jfloat y0, jfloat x1, jfloat y1,
                                     jboolean inertia, jfloat vx, jfloat vy)
{
    jfloat v[6] = {x0, y0, x1, y1, vx, vy};
    touch(env, self, T_DRAG, 6, v, inertia);
}

JNIEXPORT void JNICALL JC(onZoomPinchJNI)(JNIEnv *env, jobject self, jfloat x, jfloat y, jfloat start, jfloat current,
                                          jfloat x2, jfloat y2, jboolean state, jfloat angle)
{
    jfloat v[7] = {x, y, start, current, x2, y2, angle};
    touch(env, self, T_PINCH, 7, v, state);
}

JNIEXPORT void JNICALL JC(onResizeJNI)(JNIEnv *env, jobject self, jint w, jint h)
{
    Chart *c = this_chart(env, self);
    if (c) { c->width = w; c->height = h; }
    jfloat v[2] = {(jfloat)w, (jfloat)h};
    touch(env, self, T_RESIZE, 2, v, JNI_FALSE);
}
