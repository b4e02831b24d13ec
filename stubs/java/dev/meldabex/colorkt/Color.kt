// Stand-in for colorkt's Color (renamed library, not served here): the colour type the monet palettes hold; no member of it is called.
package dev.meldabex.colorkt

interface Color
