package com.example.app_draw_sketch.data.model

/**
 * Selection state is not carried over; the default recomputes it from the saved language.
 */
fun Language.toDto(): LanguageDto {
    return LanguageDto(
        name = this.name,
        nameLocale = this.nameLocale,
        flagImg = this.flagImg,
        locale = this.locale
    )
}

fun LanguageDto.toEntity(): Language {
    return Language(
        this.name,
        this.nameLocale,
        this.flagImg,
        this.locale
    )
}
