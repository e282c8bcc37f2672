/*
 * Converts language entries to and from LanguageDto, copying each field unchanged.
 */
package com.example.app_draw_sketch.data.model

data class Language(
    val name: String,
    val nameLocale: String,
    val flagImg: Int,
    val locale: String,
)

fun Language.toDto(): LanguageDto {
    return LanguageDto(
        name = this.name,
        nameLocale = this.nameLocale,
        flagImg = this.flagImg,
        locale = this.locale
    )
}

/**
 * The fields are passed by position, so they must stay in the constructor order name, nameLocale,
 * flagImg, locale.
 */
fun LanguageDto.toEntity(): Language {
    return Language(
        this.name,
        this.nameLocale,
        this.flagImg,
        this.locale
    )
}
