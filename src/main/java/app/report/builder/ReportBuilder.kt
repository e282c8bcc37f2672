/*
 * Holds twelve untyped slots and turns them into an l_2 via build(), an a0_2 via buildAppInfo(),
 * or an h0_2 via buildSession(). Each constructor fills the slots from a different source: a mode
 * flag, an h0_2 session, an a0_2 report, or an l_2 model. The build methods read the same slots
 * back by casting them to the types their result needs. In the report and session paths, slot
 * names do not match the values stored in them. Each constructor's slot mapping must therefore
 * stay in step with the casts in its build method, or a ClassCastException or a misplaced value
 * follows.
 */
package app.report.builder

import android.support.v4.media.e_2
import shape.a
import shape.d_2
import shape.k_2
import shape.l_2
import p4.a0_2
import p4.c2_2
import p4.d2_2
import p4.e2_2
import p4.f2_2
import p4.h0_2
import p4.h1_2
import p4.k1_2
import p4.m1_2
import p4.n1_2
import app.update.c

/**
 * Builder with twelve shared slots. Depending on the constructor used they hold the corners,
 * corner sizes and edges of a shape model, or the values of a crash report or a session.
 */
class ReportBuilder {
    /**
     * Sets all four corner-size slots from the same float through four separate a(...) calls. The
     * corner and edge slots are left as they were.
     */
    fun setCornerSize(cornerSize: Float) {
        topLeftCornerSize = a(cornerSize)
        topRightCornerSize = a(cornerSize)
        bottomRightCornerSize = a(cornerSize)
        bottomLeftCornerSize = a(cornerSize)
    }

    @JvmField
    var topLeftCorner: Any? = null
    @JvmField
    var topRightCorner: Any? = null
    @JvmField
    var bottomRightCorner: Any? = null
    @JvmField
    var bottomLeftCorner: Any? = null
    @JvmField
    var topLeftCornerSize: Any? = null
    @JvmField
    var topRightCornerSize: Any? = null
    @JvmField
    var bottomRightCornerSize: Any? = null
    @JvmField
    var bottomLeftCornerSize: Any? = null
    @JvmField
    var topEdge: Any? = null
    @JvmField
    var bottomEdge: Any? = null
    @JvmField
    var leftEdge: Any? = null
    @JvmField
    var rightEdge: Any? = null

    companion object {
        @JvmStatic
        fun ensureInitialized(cornerTreatment: c) {
            when (cornerTreatment) {
                is k_2 -> Unit
                is d_2 -> Unit
            }
        }
    }

    // Only mode 1 fills in the default shape values; any other mode leaves every slot empty.
    constructor(mode: Int) {
        // For example, ReportBuilder(0) leaves all twelve slots null.
        if (mode == 1) {
            topLeftCorner = k_2()
            topRightCorner = k_2()
            bottomRightCorner = k_2()
            bottomLeftCorner = k_2()
            topLeftCornerSize = a(0.0f)
            topRightCornerSize = a(0.0f)
            bottomRightCornerSize = a(0.0f)
            bottomLeftCornerSize = a(0.0f)
            topEdge = app.internal.h_2.d()
            bottomEdge = app.internal.h_2.d()
            leftEdge = app.internal.h_2.d()
            rightEdge = app.internal.h_2.d()
        }
    }

    constructor(session: e2_2) {
        // The session must be an h0_2; any other e2_2 throws ClassCastException. Its fields a
        // through l fill the slots in the order buildSession() passes them, with l ending up in
        // topLeftCorner.
        val source = session as h0_2
        topRightCorner = source.a
        bottomRightCorner = source.b
        bottomLeftCorner = source.c
        topLeftCornerSize = source.d
        topRightCornerSize = source.e
        bottomRightCornerSize = source.f
        bottomLeftCornerSize = source.g
        topEdge = source.h
        bottomEdge = source.i
        leftEdge = source.j
        rightEdge = source.k
        topLeftCorner = source.l
    }

    constructor(report: f2_2) {
        // The report must be an a0_2. Its fields b through m fill the slots in the order
        // buildAppInfo() passes them back to a0_2; field a is not copied.
        val source = report as a0_2
        topRightCorner = source.b
        bottomRightCorner = source.c
        topLeftCorner = source.d
        bottomLeftCorner = source.e
        topLeftCornerSize = source.f
        topRightCornerSize = source.g
        bottomRightCornerSize = source.h
        bottomLeftCornerSize = source.i
        topEdge = source.j
        bottomEdge = source.k
        leftEdge = source.l
        rightEdge = source.m
    }

    /**
     * Every slot first gets a default and is then overwritten from the model. After construction
     * the slots hold exactly the model's values, including any nulls.
     */
    constructor(shapeAppearanceModel: l_2) {
        this.topLeftCorner = k_2()
        this.topRightCorner = k_2()
        this.bottomRightCorner = k_2()
        this.bottomLeftCorner = k_2()
        this.topLeftCornerSize = a(0.0f)
        this.topRightCornerSize = a(0.0f)
        this.bottomRightCornerSize = a(0.0f)
        this.bottomLeftCornerSize = a(0.0f)
        this.topEdge = app.internal.h_2.d()
        this.bottomEdge = app.internal.h_2.d()
        this.leftEdge = app.internal.h_2.d()
        this.rightEdge = app.internal.h_2.d()
        this.topLeftCorner = shapeAppearanceModel.a_4
        this.topRightCorner = shapeAppearanceModel.b
        this.bottomRightCorner = shapeAppearanceModel.c
        this.bottomLeftCorner = shapeAppearanceModel.d
        this.topLeftCornerSize = shapeAppearanceModel.e
        this.topRightCornerSize = shapeAppearanceModel.f
        this.bottomRightCornerSize = shapeAppearanceModel.g
        this.bottomLeftCornerSize = shapeAppearanceModel.h
        this.topEdge = shapeAppearanceModel.i
        this.bottomEdge = shapeAppearanceModel.j
        this.leftEdge = shapeAppearanceModel.k
        this.rightEdge = shapeAppearanceModel.l
    }

    fun build(): l_2 {
        // Makes no checks of its own, unlike buildAppInfo() and buildSession().
        return l_2(this)
    }

    fun buildAppInfo(): a0_2
    {
        // str gathers the names of missing required slots. If it ends up non-empty, the build
        // fails with IllegalStateException.
        var str = ""
        // A slot holding a non-String value throws ClassCastException here instead of being
        // reported as missing.
        if ((topRightCorner as String?) == null) {
            str = " sdkVersion"
        }
        if ((bottomRightCorner as String?) == null) {
            str += " gmpAppId"
        }
        // platform is read from topLeftCorner as an Int, matching the report constructor, which
        // stores source.d there.
        if ((topLeftCorner as Int?) == null) {
            str = e_2.A(str, " platform")
        }
        if ((bottomLeftCorner as String?) == null) {
            str = e_2.A(str, " installationUuid")
        }

        // topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomEdge, leftEdge and
        // rightEdge are optional and may stay null.
        if ((bottomLeftCornerSize as String?) == null) {
            str = e_2.A(str, " buildVersion")
        }
        if ((topEdge as String?) == null) {
            str = e_2.A(str, " displayVersion")
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        // Optional slots must be null or of the type cast here, otherwise construction throws
        // ClassCastException.
        return a0_2(
            topRightCorner as String?,
            bottomRightCorner as String?,
            topLeftCorner as Int?,
            bottomLeftCorner as String?,

            topLeftCornerSize as String?,

            topRightCornerSize as String?,

            bottomRightCornerSize as String?,


            bottomLeftCornerSize as String?,
            topEdge as String?, bottomEdge as e2_2?, leftEdge as k1_2?, rightEdge as h1_2?
        )
    }
    fun buildSession(): h0_2
    {
        // Six slots are required for a session. bottomLeftCorner, topRightCornerSize and the four
        // edge slots may stay null.
        var str = ""
        if ((topRightCorner as String?) == null) {
            str = " generator"
        }
        if ((bottomRightCorner as String?) == null) {
            str += " identifier"
        }
        // startedAt must be stored as a Long. An Int value throws ClassCastException here instead
        // of being reported.
        if ((topLeftCornerSize as Long?) == null) {
            str = e_2.A(str, " startedAt")
        }
        if ((bottomRightCornerSize as Boolean?) == null) {
            str = e_2.A(str, " crashed")
        }

        if ((bottomLeftCornerSize as m1_2?) == null) {
            str = e_2.A(str, " app")
        }
        // generatorType comes from topLeftCorner and is passed last, matching the session
        // constructor, which stores source.l there.
        if ((topLeftCorner as Int?) == null) {
            str = e_2.A(str, " generatorType")
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        // rightEdge is cast only to List<*>, so the types of its elements are not checked here.
        return h0_2(
            topRightCorner as String?,
            bottomRightCorner as String?,
            bottomLeftCorner as String?,
            topLeftCornerSize as Long?,

            topRightCornerSize as Long?,

            bottomRightCornerSize as Boolean?,


            bottomLeftCornerSize as m1_2?,
            topEdge as d2_2?, bottomEdge as c2_2?, leftEdge as n1_2?, rightEdge as List<*>?, topLeftCorner as Int?
        )

    }
}
