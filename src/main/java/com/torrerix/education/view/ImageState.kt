/*
 * Holds a falling note's state, which pairs with FallingNote's unlitBitmap and litBitmap.
 */
package com.torrerix.education.view

enum class ImageState {
    LIT,
    UNLIT
}
