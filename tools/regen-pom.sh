#!/bin/sh
# Re-resolve the Android dependency set (highest version wins) and rebuild pom.xml = tools/pom.head.xml + deps + tools/pom.tail.xml.
# Edit the top-level coordinates below; -f pins a version over everything (like a Gradle strict constraint).
set -e
cd "$(dirname "$0")/.."
python3 tools/resolve_deps.py -r "${MAVEN_REPO:-$HOME/.m2/repository}" \
  -x androidx.privacysandbox.ads:ads-adservices -x androidx.privacysandbox.ads:ads-adservices-java \
  -f org.jetbrains.kotlin:kotlin-stdlib-jdk7:2.2.21 -f org.jetbrains.kotlin:kotlin-stdlib-jdk8:2.2.21 \
  androidx.appcompat:appcompat:1.7.1 com.google.android.material:material:1.13.0 \
  androidx.constraintlayout:constraintlayout:2.2.1 androidx.recyclerview:recyclerview:1.4.0 \
  androidx.fragment:fragment-ktx:1.8.9 androidx.navigation:navigation-fragment:2.9.8 androidx.navigation:navigation-ui:2.9.8 \
  androidx.room:room-runtime:2.6.1 androidx.room:room-ktx:2.6.1 androidx.databinding:databinding-runtime:9.0.0 \
  com.google.dagger:hilt-android:2.59 androidx.viewpager2:viewpager2:1.1.0 androidx.cardview:cardview:1.0.0 \
  androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.startup:startup-runtime:1.2.0 \
  androidx.lifecycle:lifecycle-process:2.9.0 androidx.lifecycle:lifecycle-runtime-ktx:2.9.0 androidx.lifecycle:lifecycle-viewmodel-ktx:2.9.0 \
  com.github.bumptech.glide:glide:4.16.0 com.airbnb.android:lottie:6.6.7 \
  androidx.camera:camera-camera2:1.5.3 androidx.camera:camera-lifecycle:1.5.3 androidx.camera:camera-view:1.5.3 \
  androidx.camera:camera-video:1.5.3 androidx.camera:camera-extensions:1.5.3 \
  androidx.media3:media3-exoplayer:1.10.0 androidx.media3:media3-ui:1.10.0 \
  com.squareup.retrofit2:retrofit:2.11.0 com.squareup.retrofit2:converter-gson:2.11.0 \
  com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0 com.google.code.gson:gson:2.11.0 \
  com.jakewharton.timber:timber:5.0.1 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2 \
  com.github.skydoves:balloon:1.6.12 com.makeramen:roundedimageview:2.3.0 info.debatty:java-string-similarity:2.0.0 \
  com.facebook.shimmer:shimmer:0.5.0 com.google.android.play:app-update:2.1.0 com.android.installreferrer:installreferrer:2.2 \
  com.google.firebase:firebase-analytics:24.0.0 com.google.firebase:firebase-crashlytics:19.3.0 com.google.firebase:firebase-messaging:26.0.1 \
  com.google.android.flexbox:flexbox:3.0.0 com.tbuonomo:dotsindicator:4.2 org.opencv:opencv:4.12.0 > tools/deps.txt
# dotsindicator publishes an AAR under a POM that says packaging pom
sed -i 's/^com.tbuonomo:dotsindicator:pom:/com.tbuonomo:dotsindicator:aar:/' tools/deps.txt
python3 tools/deps_to_xml.py tools/deps.txt > target/deps.xml
cat tools/pom.head.xml target/deps.xml tools/pom.tail.xml > pom.xml
echo "pom.xml: $(grep -c '<dependency>' target/deps.xml) flat Android dependencies"
